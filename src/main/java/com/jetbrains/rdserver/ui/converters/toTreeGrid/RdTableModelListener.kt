/*
 * Mirrors row changes from a Swing JTable's model into the children of a BeTreeGrid's fakeRoot, so
 * that child i stands for table row i. tableChanged chooses a step by event type: inserts add new
 * lines, updates replace lines or rebuild them all, and deletes remove them. Each line is built by
 * the loadRow callback from a row index. Events that name one column are ignored, and the insert
 * check's message text comes from decodeString, which caches each result in a companion array
 * shared by all instances.
 */
package com.jetbrains.rdserver.ui.converters.toTreeGrid

import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JTable
import javax.swing.event.TableModelEvent
import javax.swing.event.TableModelListener

/**
 * loadRow must return a fresh line for the given row index; lifetime is kept but never read by
 * this class.
 */
class RdTableModelListener(
    private val grid: BeTreeGrid,
    val component: JTable,
    val lifetime: Lifetime,
    val loadRow: (Int) -> BeTreeGridLine
) : TableModelListener {

    override fun tableChanged(e: TableModelEvent) {
        // Only whole-row events are mirrored; a change reported for a single column leaves the
        // grid as it is.
        if (e.column != TableModelEvent.ALL_COLUMNS) return

        val fakeRoot = grid.fakeRoot

        when (e.type) {
            TableModelEvent.INSERT -> {
                val size = fakeRoot.children.size
                // Inserted rows must start inside the current children or just past them. With 5
                // children, firstRow 5 appends, while firstRow 6 throws IllegalArgumentException.
                require(e.firstRow <= size) {
                    decodeString(-1406427632, -1406427034, -1406416738) + e.firstRow +
                        decodeString(-1406427631, 1406407715, -1406416738) + size
                }
                // This is decided once before the loop. Appending each line at the end gives the
                // same order as inserting at i, because every earlier index has just been filled.
                val appendToEnd = e.firstRow == size
                for (i in e.firstRow..e.lastRow) {
                    val line = loadRow(i)
                    if (appendToEnd) {
                        fakeRoot.children.add(line)
                    } else {
                        // Inserting in ascending order places the new rows next to each other and
                        // shifts later children right. For example, rows 2..3 go in at 2, then at
                        // 3.
                        fakeRoot.children.add(i, line)
                    }
                }
            }

            TableModelEvent.UPDATE -> {
                if (e.lastRow == Int.MAX_VALUE || e.firstRow == TableModelEvent.HEADER_ROW) {
                    // lastRow is Int.MAX_VALUE when the whole table data changed, firstRow is HEADER_ROW when its structure did:
                    // rebuild all rows in a single pass
                    fakeRoot.children.clear()
                    // Rows are reloaded by index from 0 to the table's current rowCount, so the
                    // children end up matching the table's length.
                    for (i in 0 until component.rowCount) {
                        fakeRoot.children.add(loadRow(i))
                    }
                } else {
                    for (i in e.firstRow..e.lastRow) {
                        // Replacing by index needs a child to exist for every row in the range; an
                        // index past the end throws.
                        fakeRoot.children[i] = loadRow(i)
                    }
                }
            }

            // Removing from lastRow down means each removal leaves the lower indexes still to be
            // removed unshifted. Rows 2..4 are removed as 4, then 3, then 2.
            TableModelEvent.DELETE -> for (i in e.lastRow downTo e.firstRow) {
                fakeRoot.children.removeAt(i)
            }
        }
    }

    // Decodes an entry of the encoded string table and caches the result
    private fun decodeString(indexKey: Int, seedKey: Int, salt: Int): String {
        // The slot comes from xoring the keys with a constant and keeping the low 16 bits; it must
        // fall below the six array slots.
        val index: Int = (indexKey xor salt xor 0x568a) and 0xffff

        if (decodedCache[index] == null) {
            val chars = strings[index]!!.toCharArray()
            // The low byte of the first char selects the SEEDS offset that is subtracted from both
            // keys.
            val seedValue = seed(chars[0].code and 0xff)
            // The two 8-bit keys come from the low and second bytes of seedKey xor salt. A
            // negative result wraps into 0..255, so 10 - 30 = -20 becomes 236.
            var evenKey = ((seedKey xor salt) and 0xff) - seedValue
            if (evenKey < 0) evenKey += 256
            var oddKey = (((seedKey xor salt) and 0xffff) ushr 8) - seedValue
            if (oddKey < 0) oddKey += 256

            // Even and odd positions keep separate running keys. Each char is xored with its key's
            // prior value, then that key is rotated, mixed with the new char and masked to 8 bits.
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    val previous = evenKey
                    evenKey = ((evenKey ushr 3) or (evenKey shl 5))
                    chars[i] = (chars[i].code xor previous).toChar()
                    evenKey = (evenKey xor chars[i].code) and 0xff
                } else {
                    val previous = oddKey
                    oddKey = ((oddKey ushr 3) or (oddKey shl 5))
                    chars[i] = (chars[i].code xor previous).toChar()
                    oddKey = (oddKey xor chars[i].code) and 0xff
                }
            }

            decodedCache[index] = String(chars)
                .intern()
        }

        return decodedCache[index]!!
    }

    private fun seed(v: Int): Int {
        // An index at or past the end of SEEDS falls back to 100.
        return if (v < SEEDS.size) SEEDS[v] else 100
    }

    companion object {
        /**
         * Both arrays have six slots addressed by the index from decodeString.
         */
        private val strings: Array<String?> = arrayOfNulls(6)
        private val decodedCache: Array<String?> = arrayOfNulls(6)

        private val SEEDS = intArrayOf(
            65, 93, 29, 175, 97, 152, 157, 60,
            130, 153, 176, 119, 237, 188, 125, 144,
            148, 240, 160, 22, 244, 44, 203, 59,
            66, 252, 236, 141, 63, 70, 111, 23,
            92, 4, 96, 183, 140, 38, 154, 138,
            127, 235, 67, 5, 48, 83, 168, 225,
            58, 112, 172, 19, 213, 3, 78, 14,
            239, 46, 1, 102, 247, 135, 30, 118,
            129, 72, 13, 12, 243, 232, 116, 212,
            24, 185, 177, 181, 221, 37, 52, 76,
            178, 62, 81, 158, 54, 136, 64, 85,
            39, 40, 32, 216, 227, 11, 31, 234,
            190, 79, 219, 124, 128, 126, 248, 150,
            131, 104, 163, 51, 27, 255, 80, 108,
            180, 242, 134, 186, 122, 26, 117, 220,
            120, 73, 41, 162, 139, 21, 211, 223,
            34, 16, 195, 226, 171, 200, 165, 201,
            241, 50, 106, 156, 33, 146, 218, 53,
            179, 209, 174, 249, 224, 159, 204, 87,
            231, 169, 101, 20, 105, 0, 71, 161,
            6, 17, 103, 121, 42, 196, 49, 109,
            55, 170, 99, 199, 35, 155, 56, 189,
            57, 214, 123, 98, 9, 91, 7, 43,
            250, 114, 45, 86, 113, 115, 74, 166,
            68, 197, 151, 215, 137, 194, 187, 193,
            82, 251, 253, 228, 167, 110, 36, 147,
            133, 25, 192, 28, 208, 205, 207, 217,
            229, 90, 132, 182, 84, 89, 8, 2,
            230, 145, 88, 61, 69, 210, 173, 47,
            77, 191, 75, 222, 18, 246, 94, 245,
            15, 149, 184, 233, 238, 143, 206, 202,
            254, 10, 164, 95, 142, 198, 107
        )
    }
}
