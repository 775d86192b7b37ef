/*
 * Builds an in-memory XML element tree and turns it into tab-indented markup through toXml and
 * toString. Each element holds a name, optional text, string attributes in a Hashtable and ordered
 * children in a Vector. Every child access synchronizes on that Vector, so additions, lookups,
 * removals and serialisation on one element do not interleave. Name lookups search beneath the
 * element, shallow matches first, and removeChild detaches the first match. A null name is written
 * as "null".
 */
package unnamed;

import android.text.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XmlElement
{

    /**
     * Checks direct children first, then searches each child's subtree in order, so a shallow
     * match wins over a deeper one. With detach set, the match is detached from its own parent.
     * Returns null when no descendant has the name. A child's lock is taken while its parent's
     * lock is still held.
     */
    private XmlElement findChild(String childName, boolean detach)
    {
        synchronized (children)
        {
            int j = children.size();
            for(int i = 0; i < j; i++)
            {
                XmlElement child = (XmlElement)children.elementAt(i);
                if(childName.equals(child.getName()))
                {
                    if(detach)
                        children.removeElementAt(i);
                    return child;
                }
            }
            int l = children.size();
            for(int k = 0; k < l; k++)
            {
                XmlElement match = ((XmlElement)children.elementAt(k)).findChild(childName, detach);
                if(match != null)
                    return match;
            }
            return null;
        }
    }

    /**
     * Appends i tab characters, and zero or a negative i appends none.
     */
    private void appendIndent(StringBuffer stringbuffer, int i)
    {
        for(int j = 0; j < i; j++)
            stringbuffer.append('\t');

    }

    public XmlElement addChild(XmlElement xmlelement)
    {
        // Returns this so that calls can be chained, as in parent.addChild(a).addChild(b). The
        // same child may be added more than once.
        synchronized (children)
        {
            children.addElement(xmlelement);
            return this;
        }
    }

    public String getName()
    {
        return name;
    }

    /**
     * Each element starts on a new line indented by i tabs. Attribute order follows Hashtable
     * enumeration, not insertion order. Attribute values and text are escaped, so "a&b" is
     * written as "a&amp;b". Example: name "a", text "x", no children, i=1 gives
     * "\n\t<a>x</a>".
     */
    public String toXml(int i)
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append('\n');
        appendIndent(stringbuffer, i);
        stringbuffer.append('<');
        stringbuffer.append(name);
        if(attributes.size() != 0)
        {
            Enumeration enumeration = attributes.keys();
            while(enumeration.hasMoreElements()) 
            {
                stringbuffer.append(' ');
                String s = (String)enumeration.nextElement();
                stringbuffer.append(s);
                stringbuffer.append('=');
                stringbuffer.append('"');
                stringbuffer.append(TextUtils.htmlEncode((String)attributes.get(s)));
                stringbuffer.append('"');
            }
        }
        synchronized (children) {
            // An element with no children and only null or whitespace text closes itself, so i=0
            // and name "a" give "\n<a />".
            if(children.size() == 0 && (text == null || "".equals(text.trim()))) {
                stringbuffer.append(" />");
            }
            else {
                stringbuffer.append('>');
                // Text is written untrimmed straight after the start tag and before any children.
                if(text != null && !"".equals(text.trim()))
                    stringbuffer.append(TextUtils.htmlEncode(text));
                if(children.size() != 0)
                {
                    int j = children.size();
                    for(int k = 0; k < j; k++)
                    {
                        XmlElement xmlelement = (XmlElement)children.elementAt(k);
                        // Children are indented one more level, and each child's string starts
                        // with its own newline.
                        String s2 = xmlelement.toXml(i + 1);
                        stringbuffer.append(s2);
                    }

                    // The closing tag goes on its own indented line only when there are children.
                    // A text-only element closes on the same line.
                    stringbuffer.append('\n');
                    appendIndent(stringbuffer, i);
                }
                stringbuffer.append("</");
                stringbuffer.append(name);
                stringbuffer.append('>');
            }
        }
        return stringbuffer.toString();
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setAttribute(String key, String value)
    {
        // Hashtable rejects null keys and values, so a null argument throws NullPointerException.
        attributes.put(key, value);
    }

    public String getAttribute(String key)
    {
        // Returns null when the key is absent.
        return (String)attributes.get(key);
    }

    public XmlElement[] getChildren()
    {
        XmlElement axmlelement[];
        synchronized (children) {
            axmlelement = new XmlElement[children.size()];
            // Returns a fresh array, so changing it leaves the tree alone, but the elements
            // themselves are shared.
            children.copyInto(axmlelement);
            return axmlelement;
        }
    }

    public String getText()
    {
        return text;
    }

    public void setText(String s)
    {
        text = s;
    }

    public XmlElement removeChild(String childName)
    {
        // Returns the first match from findChild's search, which may be a grandchild, or null if
        // nothing matches.
        return findChild(childName, true);
    }

    public String getChildText(String childName)
    {
        // Returns null both when no element matches and when the match's text is null.
        XmlElement child = findChild(childName, false);
        if(child == null)
            return null;
        else
            return child.getText();
    }

    public String toString()
    {
        return toXml(0);
    }

    private Hashtable attributes;
    private Vector children;
    private String name;
    private String text;

    /**
     * Name and text start as null.
     */
    public XmlElement()
    {
        attributes = new Hashtable(1);
        children = new Vector(1);
    }
}
