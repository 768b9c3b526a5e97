/*
 * Gives the tests their files under data/ in the working folder, written one line per string and
 * read back as lines, raw or sorted. It also captures what a run prints to standard output as
 * lines.
 */
package cba;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/** Input and result files under data/ of the tests' working folder, and what a program prints. */
class Data {
	interface Run {
		void run() throws Exception;
	}

	static void write(String name, String... lines) throws Exception {
		Path file=Path.of("data", name);
		Files.createDirectories(file.getParent());
		Files.write(file, Arrays.asList(lines));
	}

	static List<String> read(String name) throws Exception {
		return Files.readAllLines(Path.of("data", name));
	}

	static List<String> sorted(String name) throws Exception {
		return read(name).stream().sorted().toList();
	}

	static List<String> printed(Run program) throws Exception {
		PrintStream out=System.out;
		ByteArrayOutputStream bytes=new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try{
			program.run();
		}
		finally{
			// Restored in finally so that a throwing program does not leave later tests' output
			// captured.
			System.setOut(out);
		}
		return bytes.toString().lines().toList();
	}
}
