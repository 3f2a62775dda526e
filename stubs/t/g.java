// HAND-ON: kotlin.NoWhenBranchMatchedException under its R8 name t.g
package t;

public class g extends kotlin.NoWhenBranchMatchedException {
}
