/*
 * Runs Rand3 on temp.txt and checks that, for each named gene, columns 7 to 9 and both values are
 * written to one file by p-value and another by q-value.
 */
package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class Rand3Test {
	/**
	 * Zero-based: genes in column 2, p-value in 11, q-value in 12.
	 */
	static String row(String genes, String pv, String qv) {
		return "r\tx\t"+genes+"\t3\t4\t5\t6\tf7\tf8\tf9\t10\t"+pv+"\t"+qv+"\t13";
	}

	@Test
	void writesNamedGenesOfFourteenColumnLinesByEachThreshold() throws Exception {
		Data.write("temp.txt", row("G1,123,,-,G2", "0.001", "0.01"), row("G3", "0.005", "0.2"), row("G4", "0.5", "0.049"), row("G5", "0.01", "0.05"), row("G6", "0", "0")+"\textra", "G7\t0\t0");
		Rand3.main(new String[0]);
		// G1,123,,-,G2 yields only G1 and G2; G5 is in neither file, and the fifteen-column and
		// three-column zero lines are skipped.
		assertEquals(List.of("G1\tf7\tf8\tf9\t0.001\t0.01", "G2\tf7\tf8\tf9\t0.001\t0.01", "G3\tf7\tf8\tf9\t0.005\t0.2"), Data.read("temp_w_pv.txt"));
		assertEquals(List.of("G1\tf7\tf8\tf9\t0.001\t0.01", "G2\tf7\tf8\tf9\t0.001\t0.01", "G4\tf7\tf8\tf9\t0.5\t0.049"), Data.read("temp_w_qv.txt"));
	}
}
