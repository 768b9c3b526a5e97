/*
 * Runs Rand1 on a chitin.txt table and an id list, then checks that the list is echoed and that
 * output.txt gets one line per id.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class Rand1Test {
	@Test
	void annotatesEachInputIdFromSixColumnLinesOnly() throws Exception {
		Data.write("chitin.txt", "A\t1\t2\t3\t4\tfirst", "B\t1\t2\t3\tfive columns", "A\t1\t2\t3\t4\tlast", "C\t1\t2\t3\t4\t5\tseven columns");
		Data.write("input.txt", "gene:A\tx", "gene:B", "gene:C", "A");
		List<String> printed=Data.printed(() -> Rand1.main(new String[0]));
		assertEquals(List.of("gene:A\tx", "gene:B", "gene:C", "A"), printed);
		// Only gene:A matches, taking the later of its two six-column values; the rest get a
		// space.
		assertEquals(List.of("gene:A\tlast", "gene:B\t ", "gene:C\t ", "A\t "), Data.read("output.txt"));
	}
}
