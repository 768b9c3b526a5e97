/*
 * Runs Rand4 on tiered micro-RNA and gene lists, a factor list, a target map and target pairs,
 * then checks the result lines in any order.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class Rand4Test {
	@Test
	void classifiesMappedTargetsOfListedMicroRNAs() throws Exception {
		Data.write("h_micro.txt", "miR-h");
		Data.write("l_micro.txt", "miR-l");
		Data.write("h_gene.txt", "GH");
		Data.write("m_gene.txt", "GM");
		Data.write("l_gene.txt", "GL");
		Data.write("TF_list.txt", "GH\tfactor", "GL");
		Data.write("target_mapping.tab", "1\tt1\tGH first", "2\tt2\tGM", "3\tt3\tGL", "4\tt4\tGX");
		Data.write("mouse_microRNA_target.txt", "miR-h\tt1", "miR-h\tt2", "miR-h\tt3", "miR-h\tt4", "miR-h\tt9", "miR-l\tt1", "miR-l\tt2", "miR-l\tt3", "miR-x\tt1");
		Rand4.main(new String[0]);
		// Each line joins both tier letters, with TF for genes in TF_list.txt; untiered GX,
		// unmapped t9 and unlisted miR-x add nothing.
		assertEquals(List.of("miR-h\tGH\thh\tTF", "miR-h\tGL\thl\tTF", "miR-h\tGM\thm", "miR-l\tGH\tlh\tTF", "miR-l\tGL\tll\tTF", "miR-l\tGM\tlm"), Data.sorted("microRNA_target_result.txt"));
	}
}
