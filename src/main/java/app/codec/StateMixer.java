package app.codec;

public abstract class StateMixer {

    public static long mixState(long state) {
        short hi = (short) (state >>> 16 & 0xFFFFL);
        short lo = (short) (state & 0xFFFFL);

        short sum = (short) (lo + hi);
        short v11 = (short) (hi ^ lo);
        short v12 = (short) (rotate(lo, 13));

        short v15 = (short) (rotate(v11, 10));
        short v16 = (short) (rotate(sum, 9) + lo);
        short v17 = (short) (v11 ^ (v12 ^ (v11 << 5)));

        return ((((long) v16 << 16) | v15) << 16) | v17;
    }

    public static short rotate(short value, int shift) {
        return (short) (value << shift | value >>> 32 - shift);
    }

    public static long hash64(long x) {
        x = (x ^ (x >>> 33)) * 7109453100751455733L;
        x = (x ^ (x >>> 28)) * -3808689974395783757L;
        return x >>> 32;
    }

}
