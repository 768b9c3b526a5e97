/*
 * Runs Rand2 on a pathway-name map, a run log and a gene list, then checks result.txt pairs each
 * gene with a pathway name and value.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class Rand2Test {
	@Test
	void writesNameAndValueOfMappedPathwaysFromThreeTokenLogLines() throws Exception {
		Data.write("pathmapping.txt", "00010  Glycolysis / Gluconeogenesis", "00020  Citrate cycle", "00030 one space");
		Data.write("run_log_Ctnnb1_ppi.txt", "p mmu00010 0.5", "p mmu00020 0.1 extra", "p mmu00030 0.3", "p mmu00099 0.7", "p mmu00010 0.4");
		Data.write("Ctnnb1_list.txt", "Ctnnb1\tmmu00010", "Axin2\tmmu00020", "Gsk3b\tmmu00030");
		Rand2.main(new String[0]);
		// The later mmu00010 value wins; single-space names and four-token log lines give null.
		assertEquals(List.of("Ctnnb1\tGlycolysis / Gluconeogenesis\t0.4", "Axin2\tCitrate cycle\tnull", "Gsk3b\tnull\tnull"), Data.read("result.txt"));
	}
}
