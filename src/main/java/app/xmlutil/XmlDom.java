/*
 * Parses an XML stream into a DOM and writes the tree back out through an XmlSerializer. The
 * constructor keeps only the document element in root. writeElement walks an element recursively
 * and reads text and CDATA children through getNodeText. toString runs writeElement over root
 * without indentation to produce one string, and it returns null if construction left root null.
 */
package app.xmlutil;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlDom {
    public Element root;

    public XmlDom(InputStream in) throws SAXException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Refuse external entities where the parser supports these features
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(in);
            root = doc.getDocumentElement();
        } catch (IOException ioe) {
            throw new SAXException(ioe);
        } catch (ParserConfigurationException ignored) {
        }
    }

    /**
     * A null prefix turns off all indentation; otherwise each start tag begins a new line indented
     * by level copies of prefix. For <a><b/></a> with a two-space prefix at level 0, the output is
     * a newline, <a>, a newline, two spaces, <b/>, a newline, then </a>.
     */
    public final void writeElement(Element elem, XmlSerializer xz, int level, String prefix) throws Exception {
        String tag = elem.getTagName();

        if (prefix != null) {
            xz.text("\n");
            for (int i = 0; i < level; i++) {
                xz.text(prefix);
            }
        }

        xz.startTag("", tag);

        if (elem.hasAttributes()) {
            NamedNodeMap attrs = elem.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr attr = (Attr) attrs.item(i);
                xz.attribute("", attr.getName(), attr.getValue()
                );
            }
        }

        if (elem.hasChildNodes()) {
            NodeList children = elem.getChildNodes();
            int count = 0;

            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                // Comments, processing instructions and other node types are dropped from the
                // output.
                switch (child.getNodeType()) {
                    case Node.ELEMENT_NODE:
                        writeElement((Element) child, xz, level + 1, prefix);
                        count++;
                        break;
                    case Node.TEXT_NODE:
                        xz.text(getNodeText(child));
                        break;
                    case Node.CDATA_SECTION_NODE:
                        xz.cdsect(getNodeText(child));
                        break;
                    default:
                        break;
                }
            }

            // The closing tag gets its own indented line only when element children were written,
            // so elements holding only text stay on one line.
            if (count > 0 && prefix != null) {
                xz.text("\n");
                for (int i = 0; i < level; i++) {
                    xz.text(prefix);
                }
            }
        }

        xz.endTag("", tag);
    }

    public final String getNodeText(Node node) {
        String text = null;
        switch (node.getNodeType()) {
            case Node.TEXT_NODE:
                text = node.getNodeValue();
                // Text is trimmed, so whitespace-only nodes left by source formatting are written
                // as empty text; CDATA keeps its exact content.
                if (text != null) text = text.trim();
                break;
            case Node.CDATA_SECTION_NODE:
                text = node.getNodeValue();
                break;
            default:
                break;
        }
        return text != null ? text : "";
    }

    @Override
    public String toString() {
        String result = null;
        try {
            XmlSerializer xz = Xml.newSerializer();
            StringWriter sw = new StringWriter();
            xz.setOutput(sw);

            xz.startDocument("utf-8", null);
            writeElement(root, xz, 0, null);
            xz.endDocument();

            result = sw.toString();
        } catch (Exception e) {
            // Any failure, including a null root, is printed, and toString returns null instead of
            // throwing.
            e.printStackTrace();
        }
        return result;
    }
}
