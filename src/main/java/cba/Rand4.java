/*
 * Classifies microRNA-target pairs and writes them to data/microRNA_target_result.txt. It loads
 * five line-per-entry sets, a map from target ID to gene, each microRNA's target list, and a TF
 * set. For every target that maps to a gene, it writes a row with a two-letter code. The first
 * letter depends on whether the microRNA is in h_micro (h) or l_micro (l), checked in that order.
 * The second letter depends on whether the gene is in h_gene, m_gene or l_gene, also checked in
 * order. "TF" is appended when the gene is in the TF set. Pairs outside these sets write nothing,
 * and row order follows Hashtable iteration.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class Rand4 {
	public static void main(String[] args) throws IOException {
		File mappingfile= new   File("data/h_micro.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		Hashtable<String,String> h_micro= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			// Each whole line is a key and "1" only marks presence, so duplicate lines collapse
			// into one entry.
			h_micro.put(mappingline,"1");
		}
		mappingreader.close();
		
		mappingfile= new   File("data/l_micro.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> l_micro= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			l_micro.put(mappingline,"1");
		}
		mappingreader.close();

		mappingfile= new   File("data/l_gene.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> l_gene= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			l_gene.put(mappingline,"1");
		}
		mappingreader.close();
		
		mappingfile= new   File("data/m_gene.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> m_gene= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			m_gene.put(mappingline,"1");
		}
		mappingreader.close();
		
		mappingfile= new   File("data/h_gene.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> h_gene= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			h_gene.put(mappingline,"1");
		}
		mappingreader.close();
		

		mappingfile= new   File("data/target_mapping.tab");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> target_mapping= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			// Keys on column two and stores the first space-delimited word of column three. Lines
			// with fewer than three tab-separated fields throw.
			target_mapping.put(fields[1],fields[2].split(" ")[0]);
		}
		mappingreader.close();
		
		mappingfile= new   File("data/mouse_microRNA_target.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> mic_target= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			// The first target for a microRNA is appended to a null lookup, so rows (miR-a, T1)
			// and (miR-a, T2) build "null,T1,T2". The "null" piece is dropped at the mapping check
			// unless target_mapping has a key "null".
			mic_target.put(fields[0],mic_target.get(fields[0])+","+fields[1]);
		}
		mappingreader.close();
		
		mappingfile= new   File("data/TF_list.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> TF= new Hashtable<String,String>();
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			TF.put(fields[0],"1");
		}
		mappingreader.close();
		FileWriter writer_exp=new FileWriter("data/microRNA_target_result.txt");
		for (Map.Entry<String, String> entry : mic_target.entrySet()) {
			
			String microRNA=entry.getKey();
			String[] targetlist=entry.getValue().split(",");
			for(String target:targetlist){
				// Unmapped targets are skipped, and a target listed twice produces two identical
				// rows.
				if(target_mapping.containsKey(target)){
					String target_map=target_mapping.get(target);
					// h_micro is tested first, so a microRNA present in both microRNA sets only
					// ever gets h codes.
					if(h_micro.containsKey(microRNA)){
						// The gene sets are tried as h, then m, then l. A gene in several sets
						// takes the first match, and a gene in none writes no row.
						if(h_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"hh"+"\t"+"TF"+"\r\n");
							}else{
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"hh"+"\r\n");
							}
						}
						else if(m_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
							writer_exp.write(microRNA+"\t"+target_map+"\t"+"hm"+"\t"+"TF"+"\r\n");
							}else{
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"hm"+"\r\n");
							}
						}
						else if(l_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
							writer_exp.write(microRNA+"\t"+target_map+"\t"+"hl"+"\t"+"TF"+"\r\n");
							}else{
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"hl"+"\r\n");
							}
						}
					}
					else if(l_micro.containsKey(microRNA)){
						if(h_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"lh"+"\t"+"TF"+"\r\n");
								}else{
									writer_exp.write(microRNA+"\t"+target_map+"\t"+"lh"+"\r\n");
								}
						}
						else if(m_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"lm"+"\t"+"TF"+"\r\n");
								}else{
									writer_exp.write(microRNA+"\t"+target_map+"\t"+"lm"+"\r\n");
								}
						}
						else if(l_gene.containsKey(target_map)){
							if(TF.containsKey(target_map)){
								writer_exp.write(microRNA+"\t"+target_map+"\t"+"ll"+"\t"+"TF"+"\r\n");
								}else{
									writer_exp.write(microRNA+"\t"+target_map+"\t"+"ll"+"\r\n");
								}
						}
					}
					
				}
			}
		}
		writer_exp.close();
	}
}
