// HAND-ON: FragNavController.switchTab$default under its R8 name f.i.a.a.q (MainActivity); see com.ncapdevi.fragnav.
package f.i.a;

import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

public final class a {
    private a() {
    }

    public static void q(FragNavController controller, int index, FragNavTransactionOptions options, int mask) {
        FragNavController.q(controller, index, options, mask);
    }
}
