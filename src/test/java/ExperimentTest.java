/*
 * Runs the experiment into a temporary file and checks its layout: ten heights of 20 runs each,
 * one tab-separated line per run.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ExperimentTest {

	@Test
	public void writesOneLinePerRunForEachHeight() throws Exception {
		File results = File.createTempFile("FrankResults", ".data");
		results.deleteOnExit();
		Experiment.outfilename = results.getPath();
		Experiment.main(new String[0]);

		List<String> lines = new Vector<String>();
		for (String line : Files.readAllLines(results.toPath()))
			if (!line.isEmpty()) lines.add(line);
		assertEquals(200, lines.size());
		for (int k = 0; k < 200; k++) {
			String[] columns = lines.get(k).split("\t");
			assertEquals(3, columns.length);
			assertEquals(10 + 10 * (k / 20), Integer.parseInt(columns[0]));
			assertEquals(k % 20, Integer.parseInt(columns[1]));
			Float.parseFloat(columns[2]);
		}
	}
}
