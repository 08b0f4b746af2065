/*
 * Runs small simulated buildings with seeded Random instances, so each run repeats exactly, and
 * checks that agents reach chosen floors, board and step out together, pick destinations by
 * visiting probability, and that the building's statistics match trip times measured from the
 * agents' state changes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class BuildingTest {

	@Test
	public void carriesAnAgentToTheFloorItChose() {
		Building b = new Building(5, 20);
		new Building(3, 20);
		Agent a = new Agent(b);
		b.LocateAgent(a);
		Random rnd = new Random(7);
		// The loop stops once the agent reaches state 1, capped at 200 steps; the assertions then
		// expect it on its destination's landing.
		for (int t = 0; t < 200 && a.getState() != 1; t++)
			b.step(rnd, t);

		assertEquals(1, a.getState());
		assertNotEquals(0, a.getDestination());
		assertEquals(a.getDestination(), a.getLocation());
		assertTrue(b.getFloor(a.getLocation()).getLandingPeople().contains(a));
		assertEquals(5, b.getBuildingStructure().size());
	}

	@Test
	public void everyoneWhoseTurnItIsBoardsAndStepsOut() {
		// floor 1 is the only floor above the ground floor
		Building b = new Building(2, 20);
		Agent[] agents = { new Agent(b), new Agent(b) };
		for (Agent a : agents)
			b.LocateAgent(a);
		Random rnd = new Random(1);
		b.getFloor(0).step(rnd, 0);
		assertEquals(2, b.getElevator().getNumberOfPassengers());

		// Setting the elevator's state directly, instead of stepping the building, drives the two
		// steps after which both riders are expected on floor 1's landing.
		b.getElevator().setState(1);
		b.getElevator().step(rnd, 1);
		b.getElevator().setState(21);
		b.getElevator().step(rnd, 2);
		assertEquals(0, b.getElevator().getNumberOfPassengers());
		assertEquals(2, b.getFloor(1).getLandingPeople().size());
	}

	@Test
	public void destinationsFollowTheVisitingProbabilities() {
		Building b = new Building(100, 20);
		// With 100 floors a draw of 0.1 is expected to give the ground floor.
		assertEquals(0, b.ChooseDestination(0.1f));
		Building low = new Building(3, 20);
		assertEquals(1, low.getFloor(0).getVisitingProbability() + low.getFloor(1).getVisitingProbability()
				+ low.getFloor(2).getVisitingProbability(), 1e-5f);

		Random rnd = new Random(3);
		for (int i = 0; i < 10; i++) {
			Agent a = new Agent(b);
			b.LocateAgent(a);
			a.step(rnd, 0);
			assertNotEquals(0, a.getDestination());
		}
	}

	@Test
	public void statisticsAddEachTripsTimePerFloorUpOrDown() {
		// only the ground floor and the top floor are visited; a trip's time runs
		// from the step an agent chooses its floor, waiting included, to the step it steps out
		Building b = new Building(4, 20);
		b.getFloor(1).setVisitingProbability(0);
		b.getFloor(2).setVisitingProbability(0);
		b.getFloor(3).setVisitingProbability(0.75f);
		Agent[] agents = { new Agent(b), new Agent(b) };
		int[] began = new int[2], from = new int[2];
		float[] timePerFloor = new float[2];
		int tripsDown = 0;
		for (Agent a : agents)
			b.LocateAgent(a);

		Random rnd = new Random(5);
		for (int t = 0; t < 20000 && tripsDown < 2; t++) {
			int[] before = { agents[0].getState(), agents[1].getState() };
			// Records whether each agent stood at its destination before the step; if it then
			// leaves state 1, its trip starts at t.
			boolean[] arrived = { agents[0].getDestination() == agents[0].getLocation(),
					agents[1].getDestination() == agents[1].getLocation() };
			b.step(rnd, t);
			for (int i = 0; i < 2; i++) {
				if (arrived[i] && agents[i].getState() != 1)
					began[i] = t;
				if (before[i] != 3 && agents[i].getState() == 3)
					from[i] = agents[i].getLocation();
				if (before[i] == 3 && agents[i].getState() != 3) {
					// A trip begun at t = 10 that boards on floor 3 and steps out on floor 0 at t
					// = 40 adds 30 / 3 = 10.
					timePerFloor[i] += (t - began[i]) / (float) Math.abs(agents[i].getLocation() - from[i]);
					if (agents[i].getLocation() < from[i])
						tripsDown++;
				}
			}
		}
		assertEquals(2, tripsDown);
		assertEquals((timePerFloor[0] + timePerFloor[1]) / 2, b.getStatistics(), 1e-5f);
	}
}
