/**
 * Records one completed trip: the floors travelled and the timesteps from choosing the destination
 * to arriving.
 */
public class Trips {

	private int floors;
	private int time;
	/**Used to register
	 * 1. Floors
	 * 2. Time of the trip
	 */
	public Trips(int floors, int time) {
		this.floors = new Integer(floors);
		this.time = new Integer(time);
	}
	public int getFloors() {
		return floors;
	}
	public int getTime() {
		return time;
	}
}
