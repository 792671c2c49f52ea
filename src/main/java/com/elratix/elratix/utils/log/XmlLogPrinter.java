/*
 * Logs XML to Logcat between top and bottom border lines, one debug line prefixed with "║ " per
 * text line, after indenting it with the JDK XML Transformer; the head string goes on the first
 * line.
 */
package com.elratix.elratix.utils.log;

import android.util.Log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Prints XML indented, inside a frame, like JsonLogger does for JSON.
 */
public class XmlLogPrinter {
    public static void printXml(String tag, String xml, String headString) {
        if (xml != null) {
            xml = formatXml(xml);
            xml = headString + "\n" + xml;
        } else {
            // A null document still gets framed, logging only the head followed by the null
            // marker.
            xml = headString + LogUtil.NULL_OBJECT_TIP;
        }
        LogFrameWriter.drawFrame(tag, true);
        for (String line : xml.split(LogUtil.LINE_SEPARATOR)) {
            Log.d(tag, "║ " + line);
        }
        LogFrameWriter.drawFrame(tag, false);
    }

    /** Indents the XML by 2; text that isn't XML is returned as it came. */
    private static String formatXml(String xml) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            // Adds a line break after the first '>', which ends the XML declaration when the
            // transformer writes one, so the root tag starts on its own line.
            return out.toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            return xml;
        }
    }
}
