/*
 * Runs 100 timesteps on a building with the given number of floors and an elevator capacity of 20.
 * Each step adds an agent on floor 0 with probability 1/15 and then steps the building. All state
 * is static, so constructing a new Simulation replaces the building seen by every instance.
 */
import java.util.Random;

public class Simulation {
	
	private static Random rnd = new Random();
	private static Building EmpireState;
	private static  int TIMESTEPS= new Integer(100);
	private static  float probEnteringAgent= new Float(1.0f/15.0f);

	public Simulation(int numberOfFloors) {
		EmpireState= new Building(numberOfFloors,20);
	}
	

	
	public void RunExperiment(){
		
		for(int i=0; i<TIMESTEPS;i++){
		
		step(i);
		System.out.println("TIMESTEP:"+i);
		if(i==TIMESTEPS-1)
			System.out.println("TIMESTEP:"+i);
		
		}
		System.out.println("Stats: "+EmpireState.getStatistics());
	}
	
	/**
	 * The agent is created before the building steps, so it takes its first step, choosing a
	 * destination and pressing a button, in the same timestep.
	 */
	private static void step(int timestep) {
		float random_Aux=rnd.nextFloat();
		if(random_Aux<probEnteringAgent)
		{createAgent();
		System.out.println("AGENT CREATED");
		}
		EmpireState.step(rnd,timestep);
		
	}

	private static void createAgent() {
		Agent a = new Agent(EmpireState);
		EmpireState.LocateAgent(a);
		
	}
	public float GetStatistics(){
		return EmpireState.getStatistics();
	}
	
}
