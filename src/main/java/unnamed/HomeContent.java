/*
 * Draws the home cards from the fragment's state: the route card from the fragment's route value
 * with two tap actions, then the stats block only when session stats exist, then, only when the
 * fragment has a decoder, the decoder state's message and one tappable row per game. Route taps
 * open node selection, mode taps start ManagedRoutingActivity, game taps open the game's website,
 * and game icons load through decodeBitmap on the fragment.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.wireguard.android.activity.ManagedRoutingActivity;
import com.wireguard.android.fragment.TunnelListFragment;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The home cards under the connection status: the route card (SwitchedLambda 0), the stats panel
 * while the line is up (TransferStatsContent) and the game recommendations (GameIconLabel rows).
 */
public final class HomeContent implements zl0 {
    public final TunnelListFragment fragment;

    public HomeContent(TunnelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        TunnelListFragment fragment = this.fragment;
        EntryCardContent.column(composer, zs.I(gc2.a, 8.0F));

        RouteLine route = (RouteLine) fragment.route.getValue();
        Function0 onRouteClick = () -> {
            fragment.showNodeSelection();
            return Unit.INSTANCE;
        };
        Function0 onModeClick = () -> {
            // requireActivity throws if the fragment is detached, so this tap works only while the
            // fragment is attached.
            fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ManagedRoutingActivity.class));
            return Unit.INSTANCE;
        };
        new SwitchedLambda(0, route, onRouteClick, onModeClick).g(composer, 0);

        // updateHome sets this to null unless the tunnel is up with a start time and both byte
        // counts, so a null value skips the stats block.
        SessionStats stats = (SessionStats) fragment.sessionStats.getValue();
        if (stats != null) {
            composer.W(1203);
            EntryCardContent.column(composer, zs.I(gc2.a, 16.0F));
            new TransferStatsContent(stats, 0).d(ColumnScopeInstance.a, composer, 0);
            new TransferStatsContent(stats, 1).d(RowScope.b, composer, 0);
            composer.p(true);
        } else {
            composer.W(1204);
        }
        composer.p(false);

        BitmapDecoder decoder = fragment.decoder;
        // homeView fills in decoder before building this content, and a null decoder skips the
        // message and the game rows.
        if (decoder != null) {
            composer.W(1205);
            DiscoveryState state = (DiscoveryState) decoder.state.getValue();
            AppComposables.text(state.message, 11, false, true, composer, 0, 0);
            // The icon loader shared by every game row passes the requested URL and the row's
            // continuation to decodeBitmap on the fragment.
            zl0 icons = (url, cont) -> TunnelListPollCoroutineKt.decodeBitmap(fragment, (String) url, (kotlin.coroutines.Continuation) cont);
            for (Game game : (List<Game>) state.games) {
                composer.W(game.id.hashCode());
                EntryCardContent.column(composer, ku0.p(gc2.a, true, null, () -> {
                    // An ACTION_VIEW intent on the parsed website URL lets the system choose the
                    // app that opens it.
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game.websiteUrl)));
                    return Unit.INSTANCE;
                }, 14));
                // The second argument is false while the decoder state is still loading.
                new GameIconLabel(game, !state.loading, icons).g(composer, 0);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.W(1206);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
