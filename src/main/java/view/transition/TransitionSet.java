package view.transition;

/** A transition made of others, run together. */
public class TransitionSet extends Transition {
}
