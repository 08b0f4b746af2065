/*
 * Building owns the floors, indexed by floor number, and one elevator. At construction each floor
 * gets a visiting probability: the ground floor is fixed at 0.25, and the other floors take random
 * values scaled to share the remaining 0.75. Each step first steps every floor and its agents. A
 * state machine then chooses the elevator's next state from requests, passengers and waiting
 * counts, and finally the elevator steps and moves. ChooseDestination samples from the
 * probabilities, and getStatistics averages agents' figures.
 */
import java.util.Random;
import java.util.Vector;

public class Building {
	private Vector<Floor> BuildingStructure;
	private Elevator Frank;
	private Random random;
	
	public Building(int NumberOfFloors, int capacityOfElevator, Random rnd) {
		/** This method builds the whol building and its structure
		 */
		
		random = new Random();
		BuildingStructure=new Vector<Floor>();
		buildBuilding(NumberOfFloors);
		Frank = new Elevator(capacityOfElevator);
		
	}
	public Vector getBuildingStructure() {return BuildingStructure;}
	public Elevator getElevator() {return Frank;}
	/**
	 * The new Vector holds the same Floor objects, so floors and their agents are shared with the
	 * source; only the elevator is copied.
	 */
	public Building(Building building) {
		BuildingStructure = new Vector<Floor>(building.getBuildingStructure());
		Frank = new Elevator(building.getElevator());
	}
	public Building(int NumberOfFloors, int capacityOfElevator) {
		random = new Random();
		BuildingStructure=new Vector<Floor>();
		buildBuilding(NumberOfFloors);
		Frank = new Elevator(capacityOfElevator);
		
	}
	private void buildBuilding(int NumberOfFloors) {
		Floor buildingFloor;
		float total = new Float(0);
		
		
		// The ground floor's random draw is left out of total and replaced by 0.25, so total
		// covers floors 1 and above only.
		for(int i= 0; i<NumberOfFloors; i++)
		{
			buildingFloor=new Floor(i);
			float probabilityToBeVisited = new Float(random.nextFloat());
			if (i!=0) total = total + probabilityToBeVisited;
			if (i==0) probabilityToBeVisited=new Float(0.25);
			Floor auxBuildingFloor = new Floor(buildingFloor,probabilityToBeVisited);
			BuildingStructure.add(auxBuildingFloor);
		}
		normalizeProbabilities(random, total);
				
	}
	private void normalizeProbabilities(Random random, float total) {
		
		// We normalize probabilities except the GROUND FLOOR.
		float remainder = new Float(1.0f-BuildingStructure.elementAt(0).getVisitingProbability());
		// Example: raw values 0.4 and 0.2 for floors 1 and 2 give total 0.6 and factor 0.75/0.6 =
		// 1.25, so they become 0.5 and 0.25, summing with the ground floor to 1.0.
		float factor = remainder/total;
		for(int i=1; i<BuildingStructure.size(); i++ )
		{
			float individualProb=BuildingStructure.elementAt(i).getVisitingProbability();
			BuildingStructure.elementAt(i).setVisitingProbability(new Float(individualProb*factor));
		}
	
	}
	/**
	 * MoveToWaiting also sets the agent's state to 2, so a new agent enters the simulation already
	 * waiting on its floor.
	 */
	public void LocateAgent(Agent a) {
		int FloorDest=a.getLocation();
		BuildingStructure.elementAt(FloorDest).MoveToWaiting(a);		
	}
	// Elevator states: 0 going down, 1 going up, 20 stopped heading down, 21 stopped heading up
	public void step(Random rnd, int timestep) {
		// Floors are stepped before the elevator's state is chosen, so boarding and leaving agents
		// see the elevator's state and floor from the previous step.
		for(int i=0; i<BuildingStructure.size(); i++	)
			BuildingStructure.elementAt(i).step(rnd, timestep);
		
		// Moving up (1): the car stops heading up (21) when a passenger's destination is this
		// floor. Reaching the top floor sets 20, which wins if both apply and keeps the car from
		// moving past the last floor.
		switch (Frank.getState()){
		case (1):
			System.out.println("	 STATE 1");
			if(Frank.PeopleLeaving())
				{Frank.setState(21);}
			if(Frank.getLocation() == getBuildingStructure().size()-1)
				{Frank.setState(20);}	
			break;
		// Within a case, a later setState overrides an earlier one, so the last test that matches
		// decides. For example, an idle car stopped heading down ends in 21 whatever the earlier
		// tests chose.
		case (20):
			System.out.println("	 STATE 20");
			if(Frank.isRequestedFromBelow(0))
				if((BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleDown()>0 && !Frank.isFull())||Frank.PeopleLeaving())
							{Frank.setState(20);}
				else if((Frank.isFull())||(!Frank.PeopleLeaving())||(BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleDown()==0))
							{Frank.setState(0);}
			if(Frank.isRequestedFromAbove(0))
				{Frank.setState(1);}
			else if(BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleUp()>0)
			{
					System.out.println("Requested from CURRENT FLOOR");
					Frank.setState(21);}
			if(Frank.isIdle())
			{Frank.setState(21);}
			break;
		// The same override order applies here: a request from below replaces an earlier choice of
		// 21 or 1 with 0, and isIdle at the end can still turn the car to 20.
		case (21):
			System.out.println("	  STATE 21");
			if(Frank.isRequestedFromAbove(1))
			{
				System.out.println("Requested from above");
				if((BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleUp()>0 && !Frank.isFull())||Frank.PeopleLeaving())
							{Frank.setState(21);}
				else if((Frank.isFull())||(!Frank.PeopleLeaving())||(BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleUp()==0))
							{Frank.setState(1);}
			}
			if(Frank.isRequestedFromBelow(1))
			{
				System.out.println("Requested from BELOW");
				Frank.setState(0);}
			else if(BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleDown()>0)
			{System.out.println("Requested from CURRENT FLOOR to go DOWN");
				Frank.setState(20);}
			else if(BuildingStructure.elementAt(Frank.getLocation()).getWaitingPeopleUp()>0)
			{System.out.println("Requested from CURRENT FLOOR to go UP");
			
				Frank.setState(21);}
			if(Frank.isIdle())
			{Frank.setState(20);}
			break;
		// Moving down (0): the car stops heading down when a passenger leaves here. Floor 0 sets
		// 21, which wins and keeps the car from going below the ground floor.
		case (0):
			System.out.println("	 STATE 0");
			if(Frank.PeopleLeaving())
				{Frank.setState(20);}
			if(Frank.getLocation() == 0)
				{Frank.setState(21);}
			break;
		default:
			break;
		}
		Frank.step(rnd, timestep);
		
	}
	
	public Floor getFloor(int location) {
		return BuildingStructure.elementAt(location);
	}
	/**
	 * Walks the cumulative probabilities and returns the first floor whose running sum exceeds the
	 * draw. Example: with 0.25, 0.5, 0.25 and a draw of 0.6, the sum reaches 0.25 and then 0.75,
	 * so floor 1 is returned. If rounding keeps the sum at or below the draw, the result is 0.
	 */
	public int ChooseDestination(float random_aux) {
		float acumulative = new Float(0);
		int floor =0;
		for(int i=0; i<BuildingStructure.size()&& acumulative<=random_aux;i++)
		{
			acumulative = acumulative + new Float(BuildingStructure.elementAt(i).getVisitingProbability());
			if(acumulative>random_aux)
				floor = i;
		}
		return floor;
	}
	/**
	 * Averages Agent.getStatistics over every agent on landings, in waiting lists and in the
	 * elevator. With no agents the result is 0/0, which is NaN for floats.
	 */
	public float getStatistics(){
		float acum= new Float(0.0f);
		Agent aux;
		float counter=new Float(0.0f);
		
		for(int i=0; i<BuildingStructure.size(); i++ ){
			
			for(int j=0; j<BuildingStructure.elementAt(i).getLandingPeople().size(); j++){
				aux=(Agent)BuildingStructure.elementAt(i).getLandingPeople().elementAt(j);
				acum=acum+aux.getStatistics();
				counter=counter +new Float(1);
			}
			for(int j=0; j<BuildingStructure.elementAt(i).getWaitingPeople().size(); j++){
				aux=(Agent)BuildingStructure.elementAt(i).getWaitingPeople().elementAt(j);
				acum=acum+aux.getStatistics();
				counter=counter +new Float(1);
			}
		}
		
		for(int j=0; j<this.getElevator().getPassengers().size(); j++){
			aux=(Agent)this.getElevator().getPassengers().elementAt(j);
			acum=acum+aux.getStatistics();
			counter=counter +new Float(1);
		}
		return acum/counter;
	}
}
