/*
 * Joins three text files into data/result.txt. First it maps pathway IDs ("mmu" plus the first
 * column) to names from data/pathmapping.txt. Then it takes a value for each named pathway from
 * the three-field, space-separated lines of a run log. Finally, for each line of
 * data/Ctnnb1_list.txt it writes the ID, the pathway's name and the pathway's value.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

public class Rand2 {
	public static void main(String[] args) throws IOException {
		Hashtable<String,String> path2name= new Hashtable<String,String>();
		Hashtable<String,String> path2value= new Hashtable<String,String>();
		File mappingfile= new   File("data/pathmapping.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			// The separator is exactly two spaces, so a line with more than one such gap gives
			// more than two fields and is dropped.
			String[] fields=mappingline.split("  ");
			if(fields.length==2){
				String id="mmu"+fields[0];
				String name=fields[1];
				path2name.put(id, name);
			}
		}
		mappingreader.close();
		
		mappingfile= new   File("data/run_log_Ctnnb1_ppi.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split(" ");
			if(fields.length==3){
				// Only pathways already loaded from the name file are kept, so that file must be
				// read first. A repeated pathway keeps the last value seen.
				if(path2name.containsKey(fields[1])){
					String id=fields[1];
					String value=fields[2];
					path2value.put(id, value);
				}
			}
		}
		mappingreader.close();
			
		//输出扩展信息
		FileWriter writer_exp=new FileWriter("data/result.txt");
		mappingfile= new   File("data/Ctnnb1_list.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		mappingline=null;
			while((mappingline=mappingreader. readLine())!=null){
				// Every list line needs at least two tab-separated fields, or fields[1] throws.
				String[] fields=mappingline.split("\t");
				String id=fields[0];
				String path=fields[1];
				// Hashtable.get returns null for an absent key, so a path missing from either map
				// prints as "null" in its column.
				writer_exp.write(id+"\t"+path2name.get(path)+"\t"+path2value.get(path)+"\r\n");
			}
			mappingreader.close();
			
			writer_exp.close();
	}
}
