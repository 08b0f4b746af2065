/*
 * Agent models one person who cycles through three states: on the landing (1), waiting (2) and
 * riding (3). On each step, a landing agent moves to waiting with probability ProbMovingFloor. A
 * waiting agent picks a destination if it has none, presses a hall button, and boards when the
 * elevator is stopped at its floor in the matching direction. A riding agent leaves once the
 * stopped elevator reaches its destination and records a Trips entry. The agent moves itself
 * between the lists of its Building's Floor and Elevator objects.
 */
import java.util.Random;
import java.util.Vector;

public class Agent {
	private float CrowdPreference1;	
	private float CrowdPreference2;
	private float WaitingPreference1;
	private float WaitingPreference2;
	private float ProbMovingFloor;
	
	// 1: on the landing, 2: waiting for the elevator, 3: inside the elevator
	private int State;
	private Building b;
	private int Destination;
	private int Location;
	private int ActivityLevel;
	private boolean Activity;
	private int begining =0;
	private int end=0;
	private Vector<Trips>history;
	
	/**
	 * A new agent starts waiting on floor 0 with Destination equal to Location, so its first
	 * state-2 step picks a destination. The initial 1.0 probability is replaced by 1/900 at the
	 * end of the first step.
	 */
	public Agent(Building empireState) {
		
		Location = new Integer(0);
		
		Destination = 0;
		b = empireState;
		State = 2;
		
		ProbMovingFloor = new Float(1.0);
		history = new Vector<Trips>();
		
		
	}
	/**
	 * Location, destination, state and probability are copied by value, but the building and the
	 * history Vector are the same objects as in the source.
	 */
	public Agent(Agent a) {
		Location = new Integer(a.getLocation());
		Destination =  new Integer(a.getDestination());
		b = a.getBuilding();
		State = new Integer(a.getState());
		ProbMovingFloor = new Float(a.getProbMovingFloor());
		history=a.getHistory();
	}
	private Vector<Trips> getHistory() {
		return history;
	}
	private float getProbMovingFloor() {
		return ProbMovingFloor;
	}
	private Building getBuilding() {
		return b;
	}
	public void step(Random rnd, int timestep) {
		switch (State){
			case(1):
				// nextFloat is uniform in [0,1), so once ProbMovingFloor is 1/900 a landing agent
				// moves to waiting on average once per 900 steps.
				float aux_random = new Float(rnd.nextFloat());
				if(aux_random<ProbMovingFloor)
				{
					b.getFloor(Location).MoveToWaiting(this);
					System.out.println("	 Agent in floor "+Location+"  moved from LANDING to WAITING");
				}
				break;
			case(2):
				// Equal floors mean no trip is pending, either for a new agent or one that has
				// just arrived. The start time is taken here, so trip time includes the wait for
				// the elevator.
				if(Destination==Location)
				{
					this.begining=new Integer(timestep);
					Destination = ChooseFloor(rnd);
					System.out.println("	 Agent in floor "+Location+"  decided to go to floor "+Destination);
				}
				// The button is pressed on every waiting step; HitButton ignores a request that is
				// already listed. Direction 1 is up and 0 is down.
				if(Destination>Location){
					b.getElevator().HitButton(Location,1);
					System.out.println("	 Agent in floor "+Location+"  pushed the button to go UP");
				}
				else{
					b.getElevator().HitButton(Location,0);
					System.out.println("	 Agent in floor "+Location+"  pushed the button to go DOWN");
				}
				if((b.getElevator().getLocation() == Location)&&!b.getElevator().isFull())
				{
					
					// The agent boards only if the elevator is stopped (21 up, 20 down) and its
					// heading matches the trip, so an agent going down ignores a car stopped
					// heading up.
					if(b.getElevator().getState() == 21&&Destination > Location)
						MoveToElevator();
					if(b.getElevator().getState() == 20&&Destination < Location)
						MoveToElevator();
				}
				break;
			case(3):
				System.out.println("	 Agent in the ELEVATOR going to Floor: "+Destination);
				// Distance is computed before MoveOutOfTheElevator overwrites Location, so
				// Location is still the origin floor. Example: boarding at floor 2 with begining
				// 10 and arriving at floor 7 at timestep 25 records Trips(5, 15).
				if((b.getElevator().getLocation() == Destination)&& (b.getElevator().getState() ==21||b.getElevator().getState() ==20))
					{
					this.end=new Integer(timestep);
					int triptime=this.end-this.begining;
					int tripdistance=Math.abs(Destination-Location);
					Trips a = new Trips(tripdistance, triptime);
						
					System.out.println("It took "+triptime+" timesteps to travel "+tripdistance+"floors ");
					this.history.add(a);
					MoveOutOfTheElevator();
					}
				break;
			default:
				break;
		}
		// This runs after every step in every state, so from then on each landing agent uses
		// 1/900.
		ProbMovingFloor = new Float(1.0/900.0);
		
	}
	
	private void MoveOutOfTheElevator() {
		Location = new Integer(Destination);
		b.getElevator().AgentJumpedOut(this);
		State = 1;
		b.getFloor(Location).MoveToLanding(this);
	}
	private void MoveToElevator() {
		
		// Steps run in this order: leave the waiting list, set state 3, and let AgentJumpedIn
		// clear hall calls for this floor and direction. Then the destination is registered with
		// direction state%2, which gives 1 for 21 and 0 for 20.
		b.getFloor(Location).RemoveFromWaiting(this);
		State = new Integer(3);
		b.getElevator().AgentJumpedIn(this);
		b.getElevator().HitButton(Destination, b.getElevator().getState()%2);
		
	}
	
	/**
	 * The first assignment is always overwritten. The loop samples the building's distribution up
	 * to five times to avoid the current floor, and it can still return Location if all five draws
	 * land there.
	 */
	private int ChooseFloor(Random rnd) {
		int floorToVisit;
		if(Location!=0){floorToVisit = Location-1;}else{floorToVisit= Location+1;}
		
		int trials = 0;
		do{
			float random_aux = new Float(rnd.nextFloat());
			floorToVisit = b.ChooseDestination(random_aux);
			trials++;
		}while((floorToVisit==Location)&&(trials<5));

		return floorToVisit;
	}
	
	public int getLocation() {
		return Location;
	}

	public int getDestination() {
		return Destination;
	}

	public int getState() {
		return State;
	}
	
	public void setState(int state) {
		State=new Integer(state);
	}

	// 1: up, 0: down
	public int getDirection() {
		if(Destination-Location>0)
			return 1;
		else
			return 0;
	}
	/**
	 * Adds time divided by floors for each trip; this is a sum, not a mean, and it returns 0 with
	 * no trips. Example: trips (5, 15) and (2, 4) give 3 + 2 = 5.
	 */
	public float getStatistics(){
		float acum= new Float(0);

			for(int i=0; i<this.history.size();i++){
				acum=acum+((float)this.history.elementAt(i).getTime()/(this.history.elementAt(i).getFloors()));
			}

		return acum;

		
	}
}
