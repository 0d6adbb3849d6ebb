/*
 * Uses the Introspector to check that the list's bean info gives both colour icons and no
 * monochrome 16x16 icon.
 */
package ListRepresentation;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;

import org.junit.Test;

public class ListRepresentation_2BeanInfoTest{

	@Test
	public void beanInfoGivesTheColourIcons() throws Exception{
		BeanInfo info=Introspector.getBeanInfo(ListRepresentation_2.class);
		assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
		assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_32x32));
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}
}
