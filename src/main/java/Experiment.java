/*
 * Runs 20 simulations for each building height from 10 to 100 floors in steps of 10 and writes one
 * tab-separated line per run to FrankResults.data, holding floors, run index and the average
 * statistic. Each line is preceded by a newline, so the file starts with an empty line.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class Experiment {

	static Simulation sim;
	static String outfilename="FrankResults.data";
	public static void main(String[] args) throws IOException{
		
		FileWriter fstream = new FileWriter(outfilename);
	    BufferedWriter out = new BufferedWriter(fstream);
	 
		for(int j=10; j<=100;j=j+10){
			for(int i=0; i<20;i++){
				sim = new Simulation(j);
				sim.RunExperiment();
				float result=sim.GetStatistics();
				out.write("\n"+j+"\t"+i+"\t"+result);
			}
		}
		out.close();
	}

}
