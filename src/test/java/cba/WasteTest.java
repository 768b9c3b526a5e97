/*
 * Checks that Waste prints its first argument and writes it, without a line break, to test.txt in
 * the working folder.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class WasteTest {
	@Test
	void writesAndPrintsItsArgument() throws Exception {
		assertEquals(List.of("hello there"), Data.printed(() -> Waste.main(new String[] {"hello there"})));
		assertEquals("hello there", Files.readString(Path.of("test.txt")));
	}
}
