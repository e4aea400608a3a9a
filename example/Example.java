import app.codec.ChunkDecoder;
import app.codec.StringTable;

public class Example {

    public static void main(String[] args) {
        // A small table of our own with two entries, and the values that point at them.
        String table = "\ufffa\uffb7\u024f\uff93\uff93\uff90\ued27\uff88\uff90\uff8d\uff93\uff9b";
        long first = -4294965270L;
        long second = -30064770973L;

        String[] chunks = {table};
        System.out.println(ChunkDecoder.decodeChunks(first, chunks) + " " + ChunkDecoder.decodeChunks(second, chunks));

        StringTable.chunks[0] = table;
        System.out.println(StringTable.decodeString(first) + " " + StringTable.decodeString(second));
    }

}
