/**
 * Pairs a requested floor with a direction (1 up, 0 down); Elevator compares its fields directly
 * because equals is not overridden.
 */
public class RequestFloor {
	
	public Integer floorNumber;
	public Integer direction;
	public RequestFloor(int floor, int direction) {
		floorNumber=new Integer(floor);
		this.direction=new Integer(direction);
		
	}
	public RequestFloor(RequestFloor r) {
		floorNumber=new Integer(r.getFloorNumber());
		direction=new Integer(r.getDirection());
	}
	public int getFloorNumber() {
		return floorNumber;
	}

	public int getDirection() {
		return direction;
	}
}
