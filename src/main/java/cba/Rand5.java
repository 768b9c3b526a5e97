/*
 * Runs GO and KEGG enrichment for the genes in data/current_list.txt. It builds a gene-to-GO index
 * and GO-to-gene and pathway-to-gene indexes from two annotation files; every distinct gene seen
 * is the background. For each GO term and pathway sharing at least one listed gene, it builds a
 * 2x2 table and asks an Rserve session for a one-sided Fisher test p-value. It also writes each
 * listed gene's GO terms and each pathway's overlapping genes. An Rserve server must accept
 * RConnection's default connection before any output is written.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

import org.rosuda.REngine.REXP;
import org.rosuda.REngine.REXPMismatchException;
import org.rosuda.REngine.REngineException;
import org.rosuda.REngine.Rserve.RConnection;

public class Rand5 {
	public static void main(String[] args) throws IOException, REngineException, REXPMismatchException {
		// The inner raw Hashtables hold String keys mapped to 1 and act as sets, so repeated links
		// are stored once.
		Hashtable<String,Hashtable> gene_go= new Hashtable<String,Hashtable>();
		Hashtable<String,String> gene_kegg= new Hashtable<String,String>();
		Hashtable<String,Hashtable> go_gene= new Hashtable<String,Hashtable>();
		Hashtable<String,Hashtable> kegg_gene= new Hashtable<String,Hashtable>();
		Hashtable<String,Integer> gene_total= new Hashtable<String,Integer>();
		
		///读入各种关联信息
		File mappingfile= new   File("data/kegg_anno.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			// Maps a KEGG ID in column one to a pathway in column two; a later line for the same
			// ID overwrites the earlier one.
			gene_kegg.put(fields[0], fields[1]);
		}
		mappingreader.close();
		
		mappingfile= new   File("data/gene_anno.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			// Five-column rows carry GO terms in column four and KEGG IDs in column five.
			// Four-column rows carry only GO terms. Other rows with a gene only add it to the
			// background.
			if(fields.length==5){
				if(fields[1].equals("")){
					continue;
				}
				// The gene is the first space-delimited word of column two, and gene_total counts
				// each distinct gene once.
				String gene=fields[1].split(" ")[0];
					gene_total.put(gene, 1);
				String[] kegg=fields[4].split(";");
				for(String k:kegg){
					// KEGG IDs missing from kegg_anno.txt are ignored.
					if(gene_kegg.containsKey(k)){
						String path=gene_kegg.get(k);
						if(kegg_gene.containsKey(path)){
							if(!kegg_gene.get(path).containsKey(gene)){
								kegg_gene.get(path).put(gene, 1);
							}
						}
						else{
							kegg_gene.put(path, new Hashtable<String,Integer>());
							kegg_gene.get(path).put(gene, 1);
						}
					}
				}
				
				if(!fields[3].equals("")){
					String[] go=fields[3].split(";");
					// Each term is indexed in both directions, so go_gene's set size is the number
					// of distinct genes annotated to that term.
					for(String g:go){
						if(gene_go.containsKey(gene)){
							if(!gene_go.get(gene).containsKey(g)){
								gene_go.get(gene).put(g, 1);
							}
						}
						else{
							gene_go.put(gene, new Hashtable<String,Integer>());
							gene_go.get(gene).put(g, 1);
						}
					
						if(go_gene.containsKey(g)){
							if(!go_gene.get(g).containsKey(gene)){
								go_gene.get(g).put(gene, 1);
							}
						}
						else{
							go_gene.put(g, new Hashtable<String,Integer>());
							go_gene.get(g).put(gene, 1);
						}
					}
				}
			}
			else if(fields.length==4){
				if(fields[1].equals("")){
					continue;
				}
				String gene=fields[1].split(" ")[0];
					gene_total.put(gene, 1);
				String[] go=fields[3].split(";");
				for(String g:go){
					if(gene_go.containsKey(gene)){
						if(!gene_go.get(gene).containsKey(g)){
							gene_go.get(gene).put(g, 1);
						}
					}
					else{
						gene_go.put(gene, new Hashtable<String,Integer>());
						gene_go.get(gene).put(g, 1);
					}
				
					if(go_gene.containsKey(g)){
						if(!go_gene.get(g).containsKey(gene)){
							go_gene.get(g).put(gene, 1);
						}
					}
					else{
						go_gene.put(g, new Hashtable<String,Integer>());
						go_gene.get(g).put(gene, 1);
					}
				}
			}
			else if(fields.length>=2&&!fields[1].equals("")){
				String gene=fields[1].split(" ")[0];
					gene_total.put(gene, 1);
			}

		}
		mappingreader.close();
		System.out.println(gene_total.size());
		System.out.println(go_gene.size());
		 
		RConnection rc = new RConnection();
		FileWriter writer_list=new FileWriter("data/cl.txt");
		FileWriter writer_go=new FileWriter("data/clgo.txt");
		FileWriter writer_kegg=new FileWriter("data/clkegg.txt");
		FileWriter writer_kegggl=new FileWriter("data/clkegggl.txt");
		
		Hashtable<String,Integer>current=new Hashtable<String,Integer>();
		mappingfile= new   File("data/current_list.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			current.put(mappingline, 1);
			if(gene_go.containsKey(mappingline)){
				// keySet's toString writes the terms in bracket form, such as "[t1, t2]".
				writer_list.write(mappingline+"\t"+gene_go.get(mappingline).keySet()+"\r\n");
			}
			else{
				writer_list.write(mappingline+"\r\n");
			}
		}
		mappingreader.close();
		// select counts distinct lines in the list file, because duplicates collapse in current.
		int select=current.size();
		int total=gene_total.size();
		for(String go:go_gene.keySet()){
			int term_size=go_gene.get(go).size();
			int x=0;
			
			for(String gene:current.keySet()){
				if(go_gene.get(go).containsKey(gene)){
					x++;
				}
			}
			// Table cells: x is listed genes in the term, y is term genes not listed, a is listed
			// genes outside the term, b is everything else. For example, total 100, select 10,
			// term_size 8 and x 3 give y 5, a 7 and b 85.
			int y=term_size-x;
			int a=select-x;
			int b=total-x-a-y;
			// Terms with no overlap are skipped before any call to R.
			if(x==0){
				continue;
			}
			int [] k={x,y,a,b};
			// R vectors are 1-based, hence paras[1] through paras[4].
			rc.assign("paras", k);
			rc. eval("x=paras[1]");
			rc. eval("y=paras[2]");
			rc. eval("a=paras[3]");
			rc. eval("b=paras[4]");
			// matrix fills by column, giving rows (x, a) and (y, b). alternative='greater' tests
			// for an odds ratio above one, that is, over-representation of listed genes in the
			// term.
			rc. eval("m=matrix(c(x,y,a,b), 2, 2)");
			REXP pv = rc. eval("fisher.test(m, alternative='greater')$p.value");
			writer_go.write(go+"\t"+pv.asDouble()+"\r\n");
		}
		
		//path_name
		mappingfile= new   File("data/pathway_name.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		Hashtable<String,String> path_name= new Hashtable<String,String>();
		mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			// The limit of 2 keeps any further double spaces inside the name. Keys get the
			// "path:sbi" prefix so they match the pathway values from kegg_anno.txt.
			String[] fields=mappingline.split("  ",2);
			path_name.put("path:sbi"+fields[0], fields[1]);
		}
		mappingreader.close();
		
		//keggcalculate
		for(String kegg:kegg_gene.keySet()){
			int term_size=kegg_gene.get(kegg).size();
			int x=0;
			String genelist="";
			for(String gene:current.keySet()){
				if(kegg_gene.get(kegg).containsKey(gene)){
					x++;
					genelist=genelist+gene+",";
				}
			}
			int y=term_size-x;
			int a=select-x;
			int b=total-x-a-y;
			if(x==0){
				continue;
			}
			// Pathways absent from pathway_name.txt print as "null", and genelist ends with a
			// trailing comma.
			writer_kegggl.write(path_name.get(kegg)+"\t"+genelist+"\r\n");
			int [] k={x,y,a,b};
			rc.assign("paras", k);
			rc. eval("x=paras[1]");
			rc. eval("y=paras[2]");
			rc. eval("a=paras[3]");
			rc. eval("b=paras[4]");
			rc. eval("m=matrix(c(x,y,a,b), 2, 2)");
			REXP pv = rc. eval("fisher.test(m, alternative='greater')$p.value");
			writer_kegg.write(path_name.get(kegg)+"\t"+pv.asDouble()+"\r\n");
		}
		writer_list.close();
		writer_go.close();
		writer_kegg.close();
		writer_kegggl.close();
		rc.close();
	}
}
