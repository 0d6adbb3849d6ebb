/*
 * Supplies the bean icons for ListRepresentation_2: a 16x16 or 32x32 color GIF by icon type, and
 * null for other types.
 */
package ListRepresentation;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class ListRepresentation_2BeanInfo extends SimpleBeanInfo{

	public Image getIcon(int iconType){
		Image img=null;

		switch(iconType){
			case BeanInfo.ICON_COLOR_16x16:
				img=loadImage("ListRepresentation.gif");
				break;

			case BeanInfo.ICON_COLOR_32x32:
				img=loadImage("ListRepresentationL.gif");
				break;
			
		}
		return img;
	}
}
