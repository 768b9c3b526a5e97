/*
 * Prints the first command-line argument and writes it to test.txt, replacing that file; running
 * with no argument throws.
 */
package cba;

import java.io.FileWriter;
import java.io.IOException;

public class Waste {
	public static void main(String[] args) throws IOException {
		System.out.println(args[0]);
		FileWriter temw=new FileWriter("test.txt");
		temw.write(args[0]);
		temw.close();
	}
}
