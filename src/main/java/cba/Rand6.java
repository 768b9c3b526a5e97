/*
 * Prints how many tab-separated fields each line of data/test.txt splits into, one count per line,
 * for checking a file's column layout.
 */
package cba;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Rand6 {
	public static void main(String[] args) throws IOException {
		File mappingfile= new   File("data/test.txt");
		BufferedReader mappingreader = new BufferedReader(new FileReader(mappingfile));
		String mappingline=null;
		while((mappingline=mappingreader. readLine())!=null){
			// split discards trailing empty strings, so trailing tabs do not add to the count.
			String[] fields=mappingline.split("\t");
			System.out.println(fields.length);
		}
		mappingreader.close();
		
	}
}
