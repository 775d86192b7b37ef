package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * Builds an XmlElement tree from the event codes that DataSource reports. One instance reuses the
 * same source for every parse, so parse calls must not overlap.
 */
public class TreeParser {

    private DataSource dataSource;

    public TreeParser(DataSource source)
    {
        dataSource = source;
    }
    
    // Event codes: 2 = start tag, 3 = end tag, 1 = end of input, 4 = text
    private XmlElement readElement(DataSource source)
    {
        XmlElement element = new XmlElement();        
        element.setName(source.getTitle());        
        
        // Read before the first getHeight call, while the source still sits on this element's
        // start tag.
        int reuse = source.getCount();  
        for(int i = 0; i < reuse; i++)
        {
        	element.setAttribute(source.getNameAt(i), source.getAliasAt(i));
        }
        
        do
        {
            int height = source.getHeight();  
            
            if ( height == 2 )
            	element.addChild(readElement(source));
            else if ( height == 3 || height == 1 )
                return element;
            else if ( height == 4 )
                element.setText(source.getVersion());
            
        } while (true);
    }
    
    /**
     * Returns null for null input, for any exception during loading or reading, and when the first
     * code other than 0 is neither 2 nor 1.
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
                dataSource.load(new InputStreamReader(bais,"UTF-8"));
                
                int type = dataSource.getWidth();
                while (type != 1)
                {
                    if ( dataSource.getWidth() == 2 )
                    {
                        XmlElement element = readElement(dataSource);                        
                        return element;
                    }
                    
                    // Code 0 is the only one that lets the scan move on. Any other code that is
                    // not a start tag ends the scan with null.
                    if ( dataSource.getWidth() != 0 ) break;
                    
                    type = dataSource.getHeight();                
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
