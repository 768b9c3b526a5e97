package cba;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Needs a running Rserve on this machine's default port. */
class Rand5Test {
	static Map<String,Double> pvalues(String name) throws Exception {
		Map<String,Double> pv=new Hashtable<String,Double>();
		for(String line:Data.read(name)){
			String[] fields=line.split("\t");
			pv.put(fields[0], Double.valueOf(fields[1]));
		}
		return pv;
	}

	@Test
	void enrichesGoAndKeggTermsOfListedGenes() throws Exception {
		Data.write("kegg_anno.txt", "K1\tpath:sbi00010", "K2\tpath:sbi00020", "K3\tpath:sbi00030");
		Data.write("gene_anno.txt", "1\tG1 first gene\tx\tGO:A;GO:B\tK1;K2", "2\tG2\tx\tGO:A\tK1", "3\tG3\tx\t\tK2", "4\tG4\tx\tGO:B;GO:C", "5\tG5", "6\tG6\tx\t\tK3", "7\t\tx\tGO:A\tK1", "8\t\tx\tGO:C", "9\t\tx", "10\tG1\tx\tGO:A");
		Data.write("pathway_name.txt", "00010  Glycolysis  two spaces", "00020  Citrate cycle", "00030  Other");
		Data.write("current_list.txt", "G1", "G2", "G5");
		assertEquals(List.of("6", "3"), Data.printed(() -> Rand5.main(new String[0])));
		List<String> list=Data.read("cl.txt");
		assertTrue(List.of("G1\t[GO:A, GO:B]", "G1\t[GO:B, GO:A]").contains(list.get(0)), list.get(0));
		assertEquals(List.of("G2\t[GO:A]", "G5"), list.subList(1, 3));
		// Six genes, three listed: a term of two listed genes gives C(4,1)/C(6,3) = 0.2, a term of one
		// listed gene and one other gives 1 - C(4,3)/C(6,3) = 0.8, a term of no listed gene no line.
		for(String[] file:new String[][] {{"clgo.txt", "GO:A", "GO:B"}, {"clkegg.txt", "Glycolysis  two spaces", "Citrate cycle"}}){
			Map<String,Double> pv=pvalues(file[0]);
			assertEquals(2, pv.size(), file[0]);
			assertEquals(0.2, pv.get(file[1]), 1e-9);
			assertEquals(0.8, pv.get(file[2]), 1e-9);
		}
		List<String> genes=Data.sorted("clkegggl.txt");
		assertEquals("Citrate cycle\tG1,", genes.get(0));
		assertTrue(List.of("Glycolysis  two spaces\tG1,G2,", "Glycolysis  two spaces\tG2,G1,").contains(genes.get(1)), genes.get(1));
		assertEquals(2, genes.size());
	}
}
