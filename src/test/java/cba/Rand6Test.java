/*
 * Checks that Rand6 prints each test.txt line's tab-separated field count, counting empty fields.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class Rand6Test {
	@Test
	void printsColumnCountOfEachLine() throws Exception {
		Data.write("test.txt", "a\tb\tc", "x", "1\t\t2");
		assertEquals(List.of("3", "1", "3"), Data.printed(() -> Rand6.main(new String[0])));
	}
}
