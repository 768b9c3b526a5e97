package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

public class Rand6 {
	public static void main(String[] args) throws IOException {
		// Prints the tab-separated column count of each line of data/test.txt, which shows how the
		// line's layout varies.
		File mappingfile= new   File("data/test.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		Hashtable<String,Hashtable> gene_go= new Hashtable<String,Hashtable>();
		Hashtable<String,String> gene_kegg= new Hashtable<String,String>();
		Hashtable<String,Hashtable> go_gene= new Hashtable<String,Hashtable>();
		Hashtable<String,Hashtable> kegg_gene= new Hashtable<String,Hashtable>();
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			System.out.println(fields.length);
		}
		mappingreader.close();
		
	}
}
