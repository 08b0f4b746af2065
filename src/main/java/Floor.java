/*
 * Floor keeps two agent lists, landing (state 1) and waiting (state 2), plus its visiting
 * probability. Agents move between the lists through methods that also set their state. step steps
 * landing agents first, then waiting agents. The per-direction waiting counts feed Building's
 * elevator decisions.
 */
import java.util.Random;
import java.util.Vector;

public class Floor {

	private Vector<Agent> WaitingPeople;
	private Vector<Agent> LandingPeople;
	private int FloorNumber;
	private float VisitingProbability;
	
	public Floor(int floorNumber) {
		WaitingPeople= new Vector<Agent>();
		LandingPeople=new Vector<Agent>();
		FloorNumber = new Integer(floorNumber);
		// The probability stays 0 until the second constructor or setVisitingProbability sets it;
		// buildBuilding uses the second constructor.
		VisitingProbability= new Integer(0);
	}
	public Floor(Floor buildingFloor, float probabilityToBeVisited) {
		WaitingPeople = new Vector<Agent>(buildingFloor.getWaitingPeople()) ;
		LandingPeople = new Vector<Agent>(buildingFloor.getLandingPeople());
		FloorNumber = new Integer(buildingFloor.getFloorNumber());
		VisitingProbability= new Float(probabilityToBeVisited);
	}
	public Vector getWaitingPeople() {
		return WaitingPeople;
	}
	public Vector getLandingPeople(){
		return LandingPeople;
	}
	public int getFloorNumber() {
		return FloorNumber;
	}
	public float getVisitingProbability() {
		return VisitingProbability;
	}
	public void goingUp() {
		FloorNumber =new Integer(FloorNumber+1); 
	}
	public void goingDown() {
		FloorNumber =new Integer(FloorNumber-1);  
	}
	public void setVisitingProbability(float newProb) {
		VisitingProbability = new Float(newProb);
		
	}
	/**
	 * Setting state 2 here turns both new agents from LocateAgent and landing agents into waiting
	 * agents.
	 */
	public void MoveToWaiting(Agent a) {
		if(FindLanding(a)) 
			LandingPeople.remove(a);
		WaitingPeople.add(a);
		a.setState(2);
	}
	public void RemoveFromWaiting(Agent a) {
		WaitingPeople.remove(a);
	}
	public void MoveToLanding(Agent a) {
		a.setState(1);
		LandingPeople.add(a);
	}
	private boolean FindLanding(Agent a) {
		boolean found = false;
		// Agent does not override equals, so this matches the same object, not an equal-looking
		// agent.
		for (int i=0; i<LandingPeople.size() & !found; i++){
			if (LandingPeople.elementAt(i).equals(a))
				found = true;
		}
		
		return found;
	}
	private boolean FindWaiting(Agent a) {
		boolean found = false;
		for (int i=0; i<WaitingPeople.size() & !found; i++){
			if (WaitingPeople.elementAt(i).equals(a))
				found = true;
		}
		
		return found;
	}
	public void step(Random rnd, int timestep) {
		// Both loops iterate over copies because stepping agents remove themselves from these
		// lists. The waiting copy is taken after the landing loop, so an agent that moved to
		// waiting in this step is stepped again in the same call.
		Vector<Agent> landing = new Vector<Agent>(LandingPeople);
		for(int i=0; i<landing.size(); i++ )
			landing.elementAt(i).step(rnd,timestep);
		Vector<Agent> waiting = new Vector<Agent>(WaitingPeople);
		for(int i=0; i<waiting.size(); i++ )
			waiting.elementAt(i).step(rnd,timestep);
		
	}
	/**
	 * getDirection returns 0 when the destination equals the location, so such agents count as
	 * going down.
	 */
	public int getWaitingPeopleUp() {
		int counter = 0;
		for (int i=0; i<WaitingPeople.size(); i++ ){
			if(WaitingPeople.elementAt(i).getDirection()==1)
			counter++;
		}
		return counter;
	}
	public int getWaitingPeopleDown() {
		int counter = 0;
		for (int i=0; i<WaitingPeople.size(); i++ ){
			if(WaitingPeople.elementAt(i).getDirection()==0)
			counter++;
		}
		return counter;
	}

}
