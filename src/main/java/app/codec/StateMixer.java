/*
 * Supplies the decoder's bit mixing: a 16-bit-lane mixer for the running state and a 64-bit hash
 * for the key.
 */
package app.codec;

public abstract class StateMixer {

    public static long mixState(long state) {
        // Only the low 32 bits of state are read, so anything above them, such as a table
        // character, is dropped.
        short hi = (short) (state >>> 16 & 0xFFFFL);
        short lo = (short) (state & 0xFFFFL);

        short sum = (short) (lo + hi);
        short xor = (short) (hi ^ lo);
        short rotatedLo = rotate(lo, 13);

        short middle = rotate(xor, 10);
        short upper = (short) (rotate(sum, 9) + lo);
        short lower = (short) (xor ^ (rotatedLo ^ (xor << 5)));

        return ((((long) upper << 16) | middle) << 16) | lower;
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
