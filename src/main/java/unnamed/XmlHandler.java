package unnamed;

import android.util.Xml;

import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * DataSource over an XmlPullParser, as TreeParser reads it: getWidth is the current event,
 * getHeight moves to the next one, the count, names and aliases are the current tag's attributes,
 * the title is the tag name and the version is the text. Parser errors are rethrown unchecked, and
 * TreeParser turns them into a null tree.
 */
public class XmlHandler implements DataSource {

	private XmlPullParser parser;

	public int getWidth() {
		try {
			return parser.getEventType();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int getHeight() {
		try {
			return parser.next();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int getCount() {
		return parser.getAttributeCount();
	}

	public String getNameAt(int index) {
		return parser.getAttributeName(index);
	}

	public String getAliasAt(int index) {
		return parser.getAttributeValue(index);
	}

	public String getTitle() {
		return parser.getName();
	}

	public String getVersion() {
		return parser.getText();
	}

	public void load(InputStreamReader is) {
		try {
			parser = Xml.newPullParser();
			parser.setInput(is);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
