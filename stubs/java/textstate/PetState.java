// Stand-in for a Compose text style type (the tree's TextLayoutHolder style, pet restart lambdas) under an invented name: shape only.
package textstate;

public class PetState {
}
