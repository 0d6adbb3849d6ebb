/*
 * Tests a list that is driven only through properties sent to an IndependentInteraction_2. Each
 * test starts with a three-item list added to a panel with no layout manager. The tests then check
 * queries, commands, and when the list stays in the panel or is replaced by a new one. A
 * replacement must keep the data, location, selection and listeners, take the selection listener
 * off the old list, and be the only list that receives later properties.
 */
package ListRepresentation;

import static org.junit.Assert.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.junit.Before;
import org.junit.Test;

public class ListRepresentation_2Test{

	JPanel panel=new JPanel(null);
	IndependentInteraction_2 ioi=new IndependentInteraction_2();
	ListRepresentation_2 list=new ListRepresentation_2();

	static Vector items(Object... o){
		return new Vector(Arrays.asList(o));
	}
	/**
	 * Wraps the argument as the single value of a named property, the same shape that
	 * ListExample_2 sends.
	 */
	void send(String name,Object argument){
		ioi.addProperty(items(name,items(argument)));
	}
	/**
	 * Fails unless the panel holds exactly one component, so a replacement must have removed the
	 * old list.
	 */
	ListRepresentation_2 shown(){
		assertEquals(1,panel.getComponentCount());
		return (ListRepresentation_2)panel.getComponent(0);
	}
	static void assertSelected(ListRepresentation_2 l,int index,String value){
		Vector v=l.getPropertyInfos("getSelectedElement");
		assertEquals(index,((int[])v.elementAt(0))[0]);
		assertEquals(value,v.elementAt(1));
	}
	@Before
	public void join(){
		list.setListData(items("red","green","blue"));
		list.setIndependentInteraction(ioi);
		send("add",panel);
	}

	@Test
	public void clickReportsSelectedElement(){
		list.setSelectionInterval(2,2);
		// A selection made in code alone is not recorded: the report stays at index -10 with an
		// empty value until a click.
		assertSelected(list,-10,"");
		// A single left click at x 5, y 40, which the test expects to report the third row.
		list.dispatchEvent(new MouseEvent(list,MouseEvent.MOUSE_CLICKED,0,0,5,40,1,false,MouseEvent.BUTTON1));
		assertSelected(list,2,"blue");
	}
	@Test
	public void propertyQueries(){
		send("setLocation",new int[]{5,6});
		send("setSize",new int[]{300,200});
		assertArrayEquals(new int[]{300,200},(int[])list.getPropertyInfos("getSize").elementAt(0));
		assertArrayEquals(new int[]{5,6},(int[])list.getPropertyInfos("getLocation").elementAt(0));
		assertTrue(((boolean[])list.getPropertyInfos("isVisible").elementAt(0))[0]);
		assertEquals(items("ListRepresentationComet"),list.getPropertyInfos("getCometInfos").elementAt(0));
		// An unknown property name gives an empty vector; a null return would fail here with an
		// exception.
		assertTrue(list.getPropertyInfos("getColour").isEmpty());
	}
	@Test
	public void propertyCommandsReachTheList(){
		send("setVisible",new boolean[]{false});
		assertFalse(list.isVisible());
		send("setData",items("one","two"));
		assertEquals(2,list.getModel().getSize());
		send("setCurrentElem",new int[]{1});
		assertEquals(1,list.getSelectedIndex());
		assertSelected(list,1,"two");
	}
	@Test
	public void sizeInsideBoundsIsTaken(){
		// Raising the upper bound first puts the 500x400 request inside the bounds, so the same
		// list keeps that size.
		send("UpperSize",new int[]{500,400});
		send("setSize",new int[]{500,400});
		assertSame(list,shown());
		assertEquals(new Dimension(500,400),list.getSize());
	}
	@Test
	public void sizeAboveBoundsIncreasesInAReplacement(){
		assertReplacedOnSize(new int[]{1200,500},new Dimension(1200,500));
	}
	@Test
	public void sizeBelowBoundsDecreasesInAReplacement(){
		// A request of 300x50 ends as 300x100: the width is kept and the height is raised to 100.
		assertReplacedOnSize(new int[]{300,50},new Dimension(300,100));
	}
	void assertReplacedOnSize(int[] requested,Dimension taken){
		ListSelectionListener selection=new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){}
		};
		MouseAdapter mouse=new MouseAdapter(){};
		send("setData",items("one","two","three"));
		send("setLocation",new int[]{7,8});
		send("setCurrentElem",new int[]{2});
		send("addListSelectionListener",selection);
		send("addMouseListener",mouse);
		send("setSize",requested);
		ListRepresentation_2 next=shown();
		assertNotSame(list,next);
		assertEquals(taken,next.getSize());
		assertEquals(new Point(7,8),next.getLocation());
		assertEquals("one",next.getModel().getElementAt(0));
		assertSelected(next,2,"three");
		assertTrue(Arrays.asList(next.getListSelectionListeners()).contains(selection));
		assertFalse(Arrays.asList(list.getListSelectionListeners()).contains(selection));
		assertTrue(Arrays.asList(next.getMouseListeners()).contains(mouse));
		// Later properties move only the replacement, and the old list stays at 7,8.
		send("setLocation",new int[]{1,2});
		assertEquals(new Point(1,2),next.getLocation());
		assertEquals(new Point(7,8),list.getLocation());
	}
	@Test
	public void newContextReplacesOnlyAListWithNoAcceptedSize(){
		Vector noisy=items("noisy");
		ioi.setContextInfos(noisy);
		ListRepresentation_2 next=shown();
		assertNotSame(list,next);
		assertSame(noisy,next.getContextInfos());
		// With no size ever sent, the replacement gets 200x100.
		assertEquals(new Dimension(200,100),next.getSize());
		Vector quiet=items("quiet");
		// Now that next holds an accepted size, a new context only updates its infos, and next
		// stays in the panel.
		ioi.setContextInfos(quiet);
		assertSame(next,shown());
		assertSame(quiet,next.getContextInfos());
	}
}
