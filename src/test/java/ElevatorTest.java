/*
 * Exercises an elevator built with 3 on its own: request bookkeeping, a rider bound for the ground
 * floor, one forced move, and fullness after three riders.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class ElevatorTest {

	@Test
	public void requestsPassengersAndDirections() {
		Elevator frank = new Elevator(3);
		assertTrue(frank.isIdle());

		// Repeating a request adds no second entry, while a different second argument does,
		// leaving two.
		frank.HitButton(2, 1);
		frank.HitButton(2, 1);
		frank.HitButton(2, 0);
		assertEquals(2, frank.getRequestingList().size());
		assertTrue(frank.isRequestedFromAbove(1));
		assertFalse(frank.isRequestedFromAbove(0));
		assertFalse(frank.isRequestedFromBelow(1));
		assertFalse(frank.isIdle());

		// a passenger for the ground floor, riding as Agent.MoveToElevator leaves it
		Building home = new Building(3, 3);
		Agent rider = new Agent(home);
		rider.setState(3);
		frank.AgentJumpedIn(rider);
		assertFalse(frank.isFull());
		assertTrue(frank.PeopleLeaving());

		// After one forced step the elevator is at floor 1, nobody is due out, and the waiting
		// ground-floor rider counts as a request from below.
		frank.setState(1);
		frank.step(new Random(1), 0);
		assertEquals(1, frank.getLocation());
		assertFalse(frank.PeopleLeaving());
		assertTrue(frank.isRequestedFromBelow(0));

		frank.AgentJumpedIn(new Agent(home));
		assertFalse(frank.isFull());
		frank.AgentJumpedIn(new Agent(home));
		assertTrue(frank.isFull());
	}
}
