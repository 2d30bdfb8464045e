/*
 * Produces animated State values: animateDp and animateFloat adjust their inputs and then both
 * call animateValueAsState. That method keeps its working objects across calls by reading each one
 * with composer.L(). When the read equals hw.a (or an input is reported changed), it builds a new
 * object and stores it with composer.g0. A remembered channel links two effects: a side effect
 * built from TargetSender with the channel and target, and a launched effect keyed on the channel
 * that runs TargetAnimation with the shared animation object, spec state and listener state.
 * defaultSpring serves as a marker that animateFloat checks by reference.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Map;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationValues {
    /**
     * Compared by reference in animateFloat, so only this exact instance triggers the substitution
     * there; an equal spec built elsewhere does not.
     */
    public static final ke2 defaultSpring = ku0.I(0.0F, 0.0F, null, 7);

    static {
        Map converters = VisibilityThresholds.a;
        ku0.I(0.0F, 0.0F, new BoxedDp(0.4F), 3);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    /**
     * Passes defaults 8, so animateValueAsState sets the visibility threshold to null for Dp
     * values and uses the spec as given.
     */
    public static final State animateDp(float value, ke2 spec, Composer composer) {
        return animateValueAsState(new BoxedDp(value), AppComposables.dpConverter, spec, null, "DpAnimation", null, composer, 0, 8);
    }

    public static final State animateFloat(float value, FiniteAnimationSpec animationSpec, String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
        AnimationSpec spec = animationSpec;
        // Bit 16 of defaults discards the caller's listener, and null is passed on instead.
        Function1 listener = (defaults & 16) != 0 ? null : finishedListener;
        // Only the shared defaultSpring instance is swapped. Its replacement is the ke2 from
        // ku0.I(0, 0, 0.01F, 3), cached in a composer slot and rebuilt when composer.c(0.01F)
        // returns true or the slot read equals hw.a.
        if (animationSpec == defaultSpring) {
            composer.W(1144115775);
            boolean thresholdChanged = composer.c(0.01F);
            Object remembered = composer.L();
            if (thresholdChanged || remembered == hw.a) {
                remembered = ku0.I(0.0F, 0.0F, 0.01F, 3);
                composer.g0(remembered);
            }

            spec = (ke2)remembered;
            composer.p(false);
        } else {
            // This branch opens and closes a group under its own key with no work in between, so
            // both paths issue a matching W and p pair.
            composer.W(1144225701);
            composer.p(false);
        }

        // The threshold argument is null here, so the threshold rebuild inside animateValueAsState
        // never runs on this path.
        return animateValueAsState(value, AppComposables.floatConverter, spec, null, label, listener, composer, 24576, 0);
    }

    public static final State animateValueAsState(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, Float visibilityThreshold, String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
        AnimationSpec currentSpec = animationSpec;
        Float threshold;
        // Bit 8 of defaults forces the threshold to null whatever the argument holds.
        if ((defaults & 8) != 0) {
            threshold = null;
        } else {
            threshold = visibilityThreshold;
        }

        Object remembered = composer.L();
        hp empty = hw.a;
        if (remembered == empty) {
            remembered = SnapshotFactory.stateOf(null);
            composer.g0(remembered);
        }

        State animatable = (MutableState)remembered;
        Object rememberedState = composer.L();
        if (rememberedState == empty) {
            rememberedState = new la(targetValue, typeConverter, threshold);
            composer.g0(rememberedState);
        }

        la animationState = (la)rememberedState;
        MutableState currentListener = SnapshotFactory.v(finishedListener, composer);
        // A threshold only affects ke2 specs. When the spec's c field differs, a copy keeps a and
        // b and takes the threshold as c; for example, a=1, b=1500, c=null with threshold 0.5
        // becomes ke2(1, 1500, 0.5). Other spec types pass through unchanged.
        if (threshold != null && animationSpec instanceof ke2) {
            ke2 spring = (ke2)animationSpec;
            if (!Intrinsics.areEqual(spring.c, threshold)) {
                float dampingRatio = spring.a;
                float stiffness = spring.b;
                currentSpec = new ke2(dampingRatio, stiffness, threshold);
            }
        }

        MutableState specState = SnapshotFactory.v(currentSpec, composer);
        Object rememberedChannel = composer.L();
        if (rememberedChannel == empty) {
            rememberedChannel = MathUtils.c(-1, 6, null);
            composer.g0(rememberedChannel);
        }

        Channel channel = (Channel)rememberedChannel;
        // The non-short-circuit | makes both composer.h calls run on every call, whatever the
        // first one returns.
        boolean targetChanged = composer.h(channel) | composer.h(targetValue);
        Object sendEffect = composer.L();
        if (targetChanged || sendEffect == empty) {
            sendEffect = new TargetSender(1, channel, targetValue);
            composer.g0(sendEffect);
        }

        AppComposables.sideEffect((Function0)sendEffect, composer);
        // Again uses | so all four checks run; a new TargetAnimation is built when any of the
        // channel, animation object, spec state or listener state is reported changed.
        boolean inputsChanged = composer.h(channel) | composer.h(animationState) | composer.f(specState) | composer.f(currentListener);
        Object animateEffect = composer.L();
        if (inputsChanged || animateEffect == empty) {
            TargetAnimation animation = new TargetAnimation(channel, animationState, specState, currentListener, null, 0);
            composer.g0(animation);
            animateEffect = animation;
        }

        // Keyed on the channel only, so a newly stored effect body is passed in while the key
        // stays the same.
        AppComposables.launchedEffect((Function2)animateEffect, composer, channel);
        State value = (State)animatable.getValue();
        // Falls back to animationState.c while animatable holds null; animatable starts as a null
        // state and this method never writes it.
        return value == null ? animationState.c : value;
    }
}
