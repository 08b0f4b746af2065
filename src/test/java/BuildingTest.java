import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class BuildingTest {

	@Test
	public void carriesAnAgentToTheFloorItChose() {
		Building b = new Building(5, 20);
		Agent a = new Agent(b);
		b.LocateAgent(a);
		Random rnd = new Random(7);
		for (int t = 0; t < 200 && a.getState() != 1; t++)
			b.step(rnd, t);

		assertEquals(1, a.getState());
		assertNotEquals(0, a.getDestination());
		assertEquals(a.getDestination(), a.getLocation());
		assertTrue(b.getFloor(a.getLocation()).getLandingPeople().contains(a));
	}
}
