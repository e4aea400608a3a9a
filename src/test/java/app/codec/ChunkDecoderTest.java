/*
 * Checks that ChunkDecoder.decodeChunks and StringTable.decodeString turn long values into the
 * text stored in an array of chunk strings, including an entry split across two chunks.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChunkDecoderTest {

    // Two entries of our own, "Hello, table" and "second entry", each a length followed by its characters.
    private static final String TABLE = "\ufff3\uffb7\uff9a\uff93\uff93\uff90\uffd3\uffdf\uff8b\uff9e\uff9d\uff93\uff9a"
            + "\ufff3\uff8c\uff9a\uff9c\uff90\uff91\uff9b\uffdf\uff9a\uff91\uff8b\uff8d\uff86";
    /**
     * These values pick the two entries of TABLE, so they must change whenever TABLE's layout
     * does.
     */
    private static final long HELLO = -4294967289L;
    private static final long SECOND = -1442559315771654102L;

    @Test
    public void decodesEntriesOfATable() {
        String[] chunks = {TABLE};
        assertEquals("Hello, table", ChunkDecoder.decodeChunks(HELLO, chunks));
        assertEquals("second entry", ChunkDecoder.decodeChunks(SECOND, chunks));
    }

    @Test
    public void decodesFromTheProgramsTable() {
        // StringTable.chunks is shared static state, so this test writes TABLE into it and the
        // finally block resets chunk 0 even when the assertion fails.
        StringTable.chunks[0] = TABLE;
        try {
            assertEquals("second entry", StringTable.decodeString(SECOND));
        } finally {
            StringTable.chunks[0] = "";
        }
    }

    @Test
    public void decodesAnEntryAcrossTheChunkBoundary() {
        // The entry starts at index 8188, three characters before chunk 0 ends.
        String[] chunks = {"\0".repeat(8188) + "\u8dbc\uff8c\uff8f",
                "\uff93\uff96\u59da\uffdf\uff9e\uff9c\uff8d\uff90\uff8c\uff8c\uffdf\uff9c\uff97\uff8a\uff91\uff94\uff8c"};
        // Chunk 0 holds only three characters after the entry's start, so this text can only come
        // out if decoding reads on into chunk 1.
        assertEquals("split across chunks", ChunkDecoder.decodeChunks(166598014725522642L, chunks));
    }

}
