package ec;

import lc.c_2;

public class a_2 extends dc.a_2 {

    @Override
    public c_2 b() {
        // A new instance is returned on every call.
        return new mc.a_2();
    }

}
