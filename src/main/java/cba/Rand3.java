/*
 * Filters the 14-column rows of data/temp.txt into two gene-level files. Each comma-separated
 * entry in column three that is neither all digits nor "-" yields a row with columns 8, 9, 10, 12
 * and 13. That row goes to temp_w_pv.txt when column 12 is below 0.01, and to temp_w_qv.txt when
 * column 13 is below 0.05. A row can land in both files.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Rand3 {
	public static void main(String[] args) throws IOException {
		File mappingfile= new   File("data/temp.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		
		FileWriter writer_pv=new FileWriter("data/temp_w_pv.txt");
		FileWriter writer_qv=new FileWriter("data/temp_w_qv.txt");
		while((mappingline=mappingreader. readLine())!=null){
			String[] fields=mappingline.split("\t");
			if(fields.length==14){
				String[] gene=fields[2].split(",");
				for(int i=0;i<gene.length;i++){
					Pattern p1 = Pattern.compile("^\\d*$");
					Matcher m1 = p1.matcher(gene[i]);
					// "^\\d*$" also matches the empty string, so empty entries from adjacent
					// commas are skipped along with purely numeric ones.
					if(!(m1.find())&&!(gene[i].equals("-"))){
					String k=gene[i]+"\t"+fields[7]+"\t"+fields[8]+"\t"+fields[9]+"\t"+fields[11]+"\t"+fields[12];
					// A non-numeric value in column 12 or 13 throws NumberFormatException and ends
					// the run.
					if(Double.valueOf(fields[11])<0.01)
						writer_pv.write(k+"\r\n");
					if(Double.valueOf(fields[12])<0.05)
						writer_qv.write(k+"\r\n");
					}
				}
				
			}
		}
		mappingreader.close();
		writer_pv.close();
		writer_qv.close();
	}
}
