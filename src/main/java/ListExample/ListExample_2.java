/*
 * Builds one list on the Swing event thread and then drives it only through properties sent to a
 * shared IndependentInteraction_2. Each property is a vector holding a name and a one-element
 * vector of values. A resize listener on the panel forwards each new panel size as a setSize
 * property. A selection listener prints the index and value that the list reports.
 */
package ListExample;

import IndependentInteraction.IndependentInteraction_2;

import ListRepresentation.ListRepresentation_2;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// The example program: a window whose list holds the arguments and is replaced when its space leaves the list's bounds
public class ListExample_2{

	static IndependentInteraction_2 independentObjectInter=new IndependentInteraction_2();

	public static void main(String[] args){
		// With no arguments the list shows four default colour names.
		final String[] items=args.length>0 ? args : new String[]{"red","green","blue","yellow"};
		// The window is built on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				show(items);
			}
		});
	}
	static void send(String name,Object argument){
		Vector values=new Vector();
		values.add(argument);
		Vector property=new Vector();
		property.add(name);
		property.add(values);
		// Every listener registered with the shared object is notified, and each can read this
		// property through getLastAddedProperty.
		independentObjectInter.addProperty(property);
	}
	static void show(String[] items){
		JFrame frame=new JFrame("ListRepresentation_2");
		final JPanel panel=new JPanel(null);
		frame.setContentPane(panel);
		ListRepresentation_2 list=new ListRepresentation_2();
		list.setListData(new Vector(Arrays.asList(items)));
		list.setIndependentInteraction(independentObjectInter);
		send("add",panel);
		send("setLocation",new int[]{0,0});
		send("setSize",new int[]{400,300});
		send("addListSelectionListener",new ListSelectionListener(){
			public void valueChanged(final ListSelectionEvent e){
				// The list records a pick on the click, which comes after this event
				if(!e.getValueIsAdjusting())
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							// The pick is read from the list that fired the event rather than from
							// the local variable, which can be a different list instance.
							Vector v=((ListRepresentation_2)e.getSource()).getPropertyInfos("getSelectedElement");
							// The reply holds an int array with the index first, then the element.
							System.out.println("picked "+((int[])v.elementAt(0))[0]+" "+v.elementAt(1));
						}
					});
			}
		});
		panel.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e){
				send("setSize",new int[]{panel.getWidth(),panel.getHeight()});
			}
		});
		// The frame is larger than the 400x300 sent above, and the panel's resize listener then
		// sends the panel's real size.
		frame.setSize(420,340);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
