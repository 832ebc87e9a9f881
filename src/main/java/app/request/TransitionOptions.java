package app.request;

import android.support.annotation.NonNull;

import transition.DrawableCrossFadeFactory;
import transition.NoTransition;
import transition.TransitionFactory;
import transition.ViewAnimationFactory;
import transition.ViewTransition;

import imageutil.Preconditions;

/** Common superclass for option objects that configure animations/transitions. */
@SuppressWarnings("WeakerAccess")
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>,
    TranscodeType>
    implements Cloneable {
  /**
   * No transition until a setter replaces it.
   */
  public TransitionFactory<? super TranscodeType> transition = NoTransition.getFactory();

  @NonNull
  public final CHILD dontTransition() {
    return transition(NoTransition.getFactory());
  }

  /**
   * Sets a transition built from the given animation factory.
   *
   * @param factory An object that will generate an animation on demand.
   * @return This request builder.
   */
  @NonNull
  public final CHILD viewTransition(@NonNull ViewAnimationFactory.Factory factory) {
    return transition(new ViewTransition(factory));
  }

  /**
   * Sets a specific {@link TransitionFactory}.
   *
   * @param transitionFactory The factory to use.
   * @return This request builder.
   */
  @NonNull
  public final CHILD transition(
      @NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
    // Every setter ends here and returns the subclass type, so calls can chain.
    this.transition = Preconditions.checkNotNull(transitionFactory);
    return getSelf();
  }

  /**
   * Sets a {@link DrawableCrossFadeFactory} with the given duration.
   *
   * @see DrawableCrossFadeFactory
   * @see #transition(TransitionFactory)
   *
   * @return This request builder.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public final CHILD crossFade(int duration) {
    return transition((TransitionFactory<? super TranscodeType>)
        (TransitionFactory<?>) new DrawableCrossFadeFactory(duration));
  }

  /**
   * Returns the current {@link TransitionFactory}.
   *
   * @return The current TransitionFactory.
   */
  public final TransitionFactory<? super TranscodeType> getTransition() {
    return transition;
  }

  /**
   * Object.clone gives a shallow copy, so the clone shares the same transition factory. The
   * checked exception can't occur because the class is Cloneable, so it is wrapped unchecked.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final CHILD clone() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The unchecked cast holds only while each subclass passes itself as CHILD.
   */
  @SuppressWarnings("unchecked")
  private CHILD getSelf() {
    return (CHILD) this;
  }
}
