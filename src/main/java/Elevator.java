/*
 * Elevator holds its passengers, a list of requests made of a floor and a direction, its current
 * floor and a state code. Agents add requests with HitButton, and boarding or leaving removes
 * matching requests. Building reads the query methods to choose the next state and then calls
 * step, which steps each passenger and moves the car one floor when the state is 0 or 1. Stopped
 * states 20 and 21 keep the car in place.
 */
import java.util.Random;
import java.util.Vector;

public class Elevator {
	
	private int MAXIMUM_PASSENGERS;
	private Vector<Agent> Passengers;
	private Vector<RequestFloor> RequestingList;
	// 0 going down, 1 going up, 20 stopped heading down, 21 stopped heading up
	private int state;
	private int Location;
	private int TrafficIn;
	private int TrafficOut;
	
	public Elevator(int capacity) {
		MAXIMUM_PASSENGERS = new Integer(capacity);
		Passengers = new Vector<Agent>();
		state = new Integer(21);
		Location = new Integer(0);
		RequestingList= new Vector<RequestFloor>();
		TrafficIn=new Integer(0);
		TrafficOut=new Integer(0);
		
	}
	/**
	 * Passengers go into a new Vector holding the same Agent objects, while RequestingList is the
	 * same Vector as the source's, so requests stay shared.
	 */
	public Elevator(Elevator e){
		MAXIMUM_PASSENGERS=new Integer(e.getMaximumCapacity());
		Passengers=new Vector<Agent>(e.getPassengers());
		Location=new Integer(e.getLocation());
		state = new Integer(e.getState());
		RequestingList= e.getRequestingList();
		TrafficIn=new Integer(e.getTrafficIn());
		TrafficOut=new Integer(e.getTrafficOut());		
	}
	public int getTrafficIn() {
		return TrafficIn;
	}
	public int getTrafficOut() {
		return TrafficOut;
	}
	public int getMaximumCapacity() {
		return MAXIMUM_PASSENGERS;
	}
	public int getNumberOfPassengers() {
		return Passengers.size();
	}
	public Vector getPassengers(){ return Passengers;}
	public int getLocation() {
		return Location;
	}
	public int getState() {
		return state;
	}
	public void setState(int newState){
		state = new Integer(newState);
	}
	public Vector getRequestingList() {
		return RequestingList;
	}
	/**
	 * A request counts as a duplicate when both floor and direction match, so the same floor can
	 * hold one up request and one down request.
	 */
	public void HitButton(int floor, int direction) {
		
		RequestFloor r = new RequestFloor(floor, direction);
		if(!RequestingListContains(r)) RequestingList.add(r);
	}
	private boolean RequestingListContains(RequestFloor r) {
		boolean isInside = false;
		for(int i=0; i<RequestingList.size(); i++)
		{
			if(RequestingList.elementAt(i).getDirection() == r.getDirection())
				if(RequestingList.elementAt(i).getFloorNumber() == r.getFloorNumber())
					
					isInside=true;
				
		}
		
		return isInside;
		
		
	}
	public void AgentJumpedIn(Agent a) {
		
		// Removes every request at the boarding floor in the agent's direction; i-- re-checks the
		// index after elements shift left on removal.
		for(int i=0; i<RequestingList.size(); i++){
			if(RequestingList.elementAt(i).getFloorNumber()==a.getLocation() && RequestingList.elementAt(i).getDirection() == a.getDirection())
				{RequestingList.remove(i);
				i--;
				}
		}
		Passengers.add(a);
		System.out.println("	 One agent stepped INTO the ELEVATOR");
	}
	public void AgentJumpedOut(Agent agent) {
		
		// Removes every request at the destination floor whatever its direction, including hall
		// calls and other passengers' requests for that floor.
		for(int i=0; i<RequestingList.size(); i++){
			if(RequestingList.elementAt(i).getFloorNumber()==agent.getDestination())
			{RequestingList.remove(i);
			i--;}
		}
		System.out.println("	 One agent stepped OUT OF the ELEVATOR");

		Passengers.remove(agent);
		
	}
	public void step(Random rnd, int timestep) {
		System.out.println("	 ## FRANK is at Floor "+Location);
		// Iterates over a copy because a passenger that leaves during its step removes itself from
		// Passengers.
		Vector<Agent> riding = new Vector<Agent>(Passengers);
		for(int i=0; i<riding.size(); i++)
			riding.elementAt(i).step(rnd, timestep);
		TrafficIn=0;	
		switch(state)
		{
			
			case(0):
				Location=Location-1;
				System.out.println("## FRANK  ("+Passengers.size()+" , "+RequestingList.size()+") is going: 	 	 	 DOWN ##");
				break;
			case(20):
				System.out.println("	 ## FRANK ("+Passengers.size()+" , "+RequestingList.size()+") is stopped at: 	 	 	 Floor "+Location+" ##");
				break;
			case(21):
				System.out.println("	 ## FRANK ("+Passengers.size()+" , "+RequestingList.size()+") is stopped at: 	 	 	 Floor "+Location+" ##");
				break;
			case(1):
				Location=Location+1;
				System.out.println("## FRANK ("+Passengers.size()+" , "+RequestingList.size()+") is going: 	 	 	 UP ##");
				break;
		}

	}
	/**
	 * True while fewer than 4 have entered and there is room; step resets TrafficIn to 0 each time
	 * it runs.
	 */
	public boolean IsRoomToMoveIn() {
		boolean possible=false;
		if(TrafficIn<4&&(!this.isFull()))
			possible=true;
		return possible;
	}
	public boolean IsRoomToMoveOut() {
		boolean possible=false;
		if(TrafficOut<4)
			possible=true;
		return possible;
	}
	public boolean isFull() {
		if(this.Passengers.size()<this.MAXIMUM_PASSENGERS)
			return false;
		else return true;
	}
	/**
	 * A listed request counts only if the current state equals direction exactly, while any
	 * passenger bound for the floor counts regardless.
	 */
	public boolean isRequested(int floorNumber, int direction) {
		boolean requested=false;
		for(int i=0; i<RequestingList.size() && !requested; i++){
			if(RequestingList.elementAt(i).getFloorNumber() == floorNumber)
				if(this.state == direction)
					requested = true;
		}
		for(int j=0; j<Passengers.size(); j++){
			if(Passengers.elementAt(j).getDestination() == floorNumber)
				requested = true;
		}
		
		return requested;
	}
	public boolean PeopleLeaving() {
		boolean stillPeople=false;
		for(int j=0; j<Passengers.size(); j++){
			if(Passengers.elementAt(j).getDestination() == Location)
				stillPeople= true;
		}
		return stillPeople;
	}
	/**
	 * The direction is compared with state%2, so 21 and 1 match 1 and 20 and 0 match 0. Example:
	 * stopped at floor 3 in state 21 with a request at floor 5, the result is true for 1 and false
	 * for 0 unless a passenger is bound above.
	 */
	public boolean isRequestedFromAbove(int direction) {
		boolean requested=false;
		for(int i=0; i<RequestingList.size() && !requested; i++){
			if(RequestingList.elementAt(i).getFloorNumber() > Location && state%2 ==direction)
				requested = true;
		}
		for(int i=0; i<Passengers.size()&& !requested; i++){
			if(Passengers.elementAt(i).getDestination() > Location)
				requested = true;
		}
		return requested;
	}
	public boolean isRequestedFromBelow(int direction) {
		boolean requested = false;
		for(int i=0; i<RequestingList.size() && !requested; i++){
			if(RequestingList.elementAt(i).getFloorNumber() <Location && state%2 ==direction)
				requested = true;
		}
		for(int i=0; i<Passengers.size() && !requested; i++){
			if(Passengers.elementAt(i).getDestination() < Location)
				requested = true;
		}
		return requested;
	}
	/**
	 * Idle means stopped with no passengers and no request above or below that matches the current
	 * heading.
	 */
	public boolean isIdle() {
		
		boolean idle=false;
		if(state ==21 && Passengers.isEmpty()&&!isRequestedFromAbove(1)&& !isRequestedFromBelow(1))
			idle=true;
		if(state ==20 && Passengers.isEmpty()&&!isRequestedFromAbove(0)&& !isRequestedFromBelow(0))
			idle=true;
		
		return idle;
	}
	
		
}
