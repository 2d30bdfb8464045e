/*
 * Draws one game as a column: its icon on top, then a spacer, then the game's name. A
 * GameIconProducer, run inside a launched effect, loads the icon bitmap and writes it into
 * remembered MutableState. Until that state holds a bitmap, the bundled home_game_icon drawable is
 * shown at 40. Each remembered value is rebuilt only when its inputs change, and the effect
 * restarts when the icon URL or the selected flag changes.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;

import com.z94e.instantlink.R;

public final class GameIconLabel implements zl0 {
    public final Game item;
    public final boolean selected;
    public final zl0 content;

    public GameIconLabel(Game item, boolean selected, zl0 content) {
        this.item = item;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When O returns false, the whole body is skipped through R() and the earlier output
        // stays.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            ue1 paddedModifier = zs.J(re1.a, 6.0f, 12.0f);
            HorizontalBiasAlignment alignment = zb0.s;
            ColumnMeasurePolicy rowPolicy = ColumnMeasurePolicies.a(zs.c, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            vq1 localMap = composer.l();
            ue1 materialized = gu.T(composer, paddedModifier);
            bw.c.getClass();
            NodeFunction nodeFactory = aw.b;
            composer.Z();
            // S picks between creating the layout node from the factory and reusing the existing
            // one. Both paths are followed by the same setter calls.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            j32.w(aw.e, composer, rowPolicy);
            j32.w(aw.d, composer, localMap);
            NodeFunction hashKey = aw.f;
            Integer compositeHash = Integer.valueOf(hashCode);
            j32.w(hashKey, composer, compositeHash);
            j32.u(composer, aw.g);
            j32.w(aw.c, composer, materialized);
            Game game = this.item;
            Boolean selectedKey = this.selected;
            zl0 content = this.content;
            // The producer is rebuilt when selected, game or content differ from the stored values
            // or the slot is still empty (hw.a). Otherwise the remembered instance is kept, so the
            // effect block below stays the same.
            boolean changed = composer.g(this.selected) | composer.f(game) | composer.h(content);
            Object producer = composer.L();
            Object empty = hw.a;
            if (changed || producer == empty) {
                producer = new GameIconProducer(this.selected, game, this.content, null);
                composer.g0(producer);
            }
            zl0 produceBlock = (zl0) producer;
            // Created once holding null and kept across recompositions. The effect writes the
            // loaded bitmap into it.
            Object stateSlot = composer.L();
            if (stateSlot == empty) {
                stateSlot = j32.stateOf(null);
                composer.g0(stateSlot);
            }
            MutableState bitmapState = (MutableState) stateSlot;
            boolean blockChanged = composer.h(produceBlock);
            Object effectBlock = composer.L();
            // The effect block is rebuilt only when the producer instance changes.
            if (blockChanged || effectBlock == empty) {
                effectBlock = new ProduceStateBlock(produceBlock, bitmapState, null, 1);
                composer.g0(effectBlock);
            }
            // Keyed on iconUrl and selected, so a change to either restarts the load.
            AppComposables.launchedEffect(game.iconUrl, selectedKey, (zl0) effectBlock, composer);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            if (bitmap != null) {
                // The two branches open groups with different keys, so switching between bitmap
                // and fallback counts as a change in structure. p(false) then closes whichever
                // group was opened.
                composer.W(-570348288);
                BitmapPainter painter = new BitmapPainter(bitmap);
                AppFunctions.e(painter, gc2.f(re1.a, 40.0f), composer);
            } else {
                composer.W(-570346284);
                AppComposables.icon(R.drawable.home_game_icon, 40, composer, 48, 0);
            }
            composer.p(false);
            q42.b(composer, gc2.b(re1.a, 8.0f));
            MaterialText.b(game.name, null, ((ht) composer.j(kt.a)).q, q42.q(12), null, null, 0L, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
            // Closes the column node opened above.
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
