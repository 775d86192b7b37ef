package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds an XmlElement tree from the events of an XmlPullParser. One instance reuses the same
 * parser for every parse, so parse calls must not overlap.
 */
public class TreeParser {

    private XmlPullParser parser;

    public TreeParser(XmlPullParser parser)
    {
        this.parser = parser;
    }
    
    private XmlElement readElement(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        XmlElement element = new XmlElement();        
        element.setName(parser.getName());        
        
        // Read before the first next call, while the parser still sits on this element's
        // start tag.
        int attributeCount = parser.getAttributeCount();  
        for(int i = 0; i < attributeCount; i++)
        {
        	element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        
        do
        {
            int event = parser.next();  
            
            if ( event == XmlPullParser.START_TAG )
            	element.addChild(readElement(parser));
            else if ( event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT )
                return element;
            else if ( event == XmlPullParser.TEXT )
                element.setText(parser.getText());
            
        } while (true);
    }
    
    /**
     * Returns null for null input, for any exception during loading or reading, and when the first
     * event other than START_DOCUMENT is neither START_TAG nor END_DOCUMENT.
     */
    private XmlElement parseText(String xmlString)
    {
        if ( xmlString != null )
        {
            try
            {
                String xmlText = xmlString;
                int i = 0;
                // Removes each CRLF pair outright rather than turning it into a newline, so
                // "a\r\nb" becomes "ab". A lone \r or \n is kept. i is not advanced, so the search
                // resumes where the pair was cut.
                while ( ( i = xmlText.indexOf("\r\n", i) ) != -1 )
                    xmlText = xmlText.substring(0, i) + xmlText.substring(i+2);
                
                ByteArrayInputStream bais = new ByteArrayInputStream(xmlText.getBytes("UTF-8"));        
                parser.setInput(new InputStreamReader(bais,"UTF-8"));
                
                int type = parser.getEventType();
                while (type != XmlPullParser.END_DOCUMENT)
                {
                    if ( parser.getEventType() == XmlPullParser.START_TAG )
                    {
                        XmlElement element = readElement(parser);                        
                        return element;
                    }
                    
                    // START_DOCUMENT is the only event that lets the scan move on. Any other event
                    // that is not a start tag ends the scan with null.
                    if ( parser.getEventType() != XmlPullParser.START_DOCUMENT ) break;
                    
                    type = parser.next();                
                }
            } 
            catch (Exception e) {}            
        }
        
        return null;
    }
    
    /**
     * Trims the input and drops any leading text before the first '<', e.g. "  x<a/>" becomes
     * "<a/>". Text with no '<' (index -1) or starting with '<' is passed on unchanged.
     */
    public XmlElement parse(String xmlString)
    {
        String text = null;
       
        if ( xmlString != null ) text = xmlString.trim();
        
        if ( text != null && text.length() > 0 )
        {
            int index = text.indexOf("<");
            if ( index > 0)
            {
                text = text.substring(index, text.length());
            }
        }
        
        return parseText(text);
    }
}
