// Stand-in for GeckoLib 3 (plain host for the oredragons mod): runs its predicate each frame and plays the animation it chose.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimationBuilder;
    private boolean needsAnimationReload;
    private Animation currentAnimation;
    private boolean loop;
    private double tickOffset;
    private double animationSpeed = 1.0D;

    // The stand-in switches animations at once; transitionLengthTicks is not blended.
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        if (currentAnimationBuilder == null || !builder.getRawAnimationList().equals(currentAnimationBuilder.getRawAnimationList())) {
            currentAnimationBuilder = builder;
            needsAnimationReload = true;
        }
    }

    public void setAnimationSpeed(double animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    public double getAnimationSpeed() {
        return animationSpeed;
    }

    public Animation getCurrentAnimation() {
        return currentAnimation;
    }

    // Asks the predicate, (re)starts the chosen animation when it changed, and poses the model at the animation's time.
    public void process(double tick, AnimationEvent<T> event, GeoModel model, AnimatedGeoModel<T> modelProvider) {
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP || currentAnimationBuilder == null) {
            currentAnimation = null;
            return;
        }
        if (needsAnimationReload) {
            // Only the first queued animation ever plays, whereas GeckoLib plays each animation of
            // the builder one after another.
            AnimationBuilder.RawAnimation raw = currentAnimationBuilder.getRawAnimationList().get(0);
            currentAnimation = modelProvider.getAnimation(raw.animationName(), animatable);
            loop = raw.loop();
            tickOffset = tick;
            needsAnimationReload = false;
        }
        double time = Math.max(tick - tickOffset, 0.0D) * animationSpeed;
        double length = currentAnimation.animationLength;
        currentAnimation.apply(loop && length > 0.0D ? time % length : Math.min(time, length), model);
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
