// Stand-in for AndroidX fragment's special effects controller: keeps the running
// view transitions; c marks one finished.
package unnamed;

import java.util.ArrayList;

public final class SpecialEffectsController {
    public final ArrayList<AnimationEffect> running = new ArrayList<>();

    public final void c(AnimationEffect effect) {
        running.remove(effect);
        Runnable done = effect.onDone;
        if (done != null) {
            done.run();
        }
    }
}
