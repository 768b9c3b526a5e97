/*
 * Annotates the IDs in data/input.txt and writes the result to data/output.txt with CRLF line
 * endings. It first builds a lookup from data/chitin.txt, keyed by "gene:" plus column one and
 * holding column six. It then writes each input line's first tab-separated field together with its
 * annotation, or a blank if none is found.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

public class Rand1 {
	public static void main(String[] args) throws IOException {
		Hashtable<String,String> id2anno= new Hashtable<String,String>();
		File mappingfile= new   File("data/chitin.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			// String.split drops trailing empty fields, so a row whose sixth column is empty has
			// only five fields and is skipped. If an ID appears twice, the later row's annotation
			// wins.
			if(fields.length==6){
				String id="gene:"+fields[0];
				String anno=fields[5];
				id2anno.put(id, anno);
			}
		}
		mappingreader.close();
		//输出扩展信息
		FileWriter writer_exp=new FileWriter("data/output.txt");
		mappingfile= new   File("data/input.txt");
		mappingreader = new BufferedReader(new FileReader(mappingfile));
		mappingline=null;
		
		
		while((mappingline=mappingreader. readLine())!=null){
			System.out.println(mappingline);
			String[] fields=mappingline.split("\t");
			String id=fields[0];
			if(id2anno.containsKey(id)){
				String a=id2anno.get(id);
				writer_exp.write(id+"\t"+a+"\r\n");
			}
			else{
				// IDs with no annotation still get a line holding a single space, so output lines
				// stay one-to-one with input lines.
				writer_exp.write(id+"\t \r\n");
			}
		}
		mappingreader.close();
		writer_exp.close();
	}
}
