/*
 * Writes and reads contact lists as SpreadsheetML text. saveExcelFile streams a fixed prologue, a
 * bold header row, one two-cell row per contact and fixed sheet options. loadMeta parses such a
 * file back with a pull parser. The two methods must agree on layout: name is always the first
 * cell and number the second, and loadMeta turns every Row into a ContactInfo, the header
 * included.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.text.TextUtils;
import android.util.Xml;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Contact sheets as an Excel 2003 XML spreadsheet (SpreadsheetML): a header row, then one row
 * (name, number) per contact.
 */
public final class ExcelUtitlity {

    public static void saveExcelFile(File file, ArrayList<ContactInfo> contacts) throws IOException {
        // UTF-8 matches both the encoding named in the XML declaration and the one loadMeta reads
        // with. try-with-resources closes the stream even when a write throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                    + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                    // Workbook, style and sheet options as Excel writes them (a bold, frozen header row).
                    // With them a complete file is always over 1 KB, as an .xls file is: below that
                    // ContactBackupActivity.loadBackups takes a file for broken and does not list it.
                    + "<ExcelWorkbook xmlns=\"urn:schemas-microsoft-com:office:excel\">\n<WindowHeight>9000</WindowHeight><WindowWidth>13860</WindowWidth>"
                    + "<ProtectStructure>False</ProtectStructure><ProtectWindows>False</ProtectWindows>\n</ExcelWorkbook>\n"
                    + "<Styles>\n<Style ss:ID=\"Default\" ss:Name=\"Normal\"><Alignment ss:Vertical=\"Bottom\"/><Font ss:FontName=\"Calibri\" ss:Size=\"11\"/></Style>\n"
                    + "<Style ss:ID=\"Header\"><Font ss:FontName=\"Calibri\" ss:Size=\"11\" ss:Bold=\"1\"/></Style>\n</Styles>\n"
                    + "<Worksheet ss:Name=\"Contacts\">\n<Table>\n<Column ss:Width=\"160\"/>\n<Column ss:Width=\"120\"/>\n");
            // The header row is written through writeRow like any contact, so loadMeta returns it
            // as a ContactInfo holding "Name" and "Mobile", and callers must skip it.
            writeRow(writer, "<Row ss:StyleID=\"Header\">", "Name", "Mobile");
            for (ContactInfo contactInfo : contacts) {
                writeRow(writer, "<Row>", contactInfo.getFullName(), contactInfo.getMobileHome());
            }
            writer.write("</Table>\n<WorksheetOptions xmlns=\"urn:schemas-microsoft-com:office:excel\">\n"
                    + "<FreezePanes/><FrozenNoSplit/><SplitHorizontal>1</SplitHorizontal><TopRowBottomPane>1</TopRowBottomPane><ActivePane>2</ActivePane>\n"
                    + "</WorksheetOptions>\n</Worksheet>\n</Workbook>\n");
        }
    }

    /**
     * A null value becomes an empty Cell with no Data, which loadMeta reads back as null in the
     * same column. Other values are escaped with htmlEncode so that markup characters can't break
     * the XML; for example, "A & B" is written as A &amp; B.
     */
    private static void writeRow(Writer writer, String row, String name, String number) throws IOException {
        writer.write(row);
        for (String value : new String[]{name, number}) {
            writer.write(value == null ? "<Cell/>"
                    : "<Cell><Data ss:Type=\"String\">" + TextUtils.htmlEncode(value) + "</Data></Cell>");
        }
        writer.write("</Row>\n");
    }

    // Reads a sheet written by saveExcelFile; element 0 is the header row. Null when the file is no sheet.
    public static ArrayList<ContactInfo> loadMeta(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            ArrayList<ContactInfo> contacts = new ArrayList<>();
            ArrayList<String> cells = new ArrayList<>();
            // Each Cell adds a null slot and a following Data fills the newest slot, so an empty
            // Cell stays null. The end of a Row turns the first two slots into a contact and
            // clears the slots for the next row.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("Cell")) {
                    cells.add(null);
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Data")) {
                    // nextText leaves the parser on the Data end tag, so the loop's next() moves
                    // on past it.
                    cells.set(cells.size() - 1, parser.nextText());
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("Row")) {
                    ContactInfo contactInfo = new ContactInfo();
                    // Every Row needs at least two Cells; cells past the second are ignored.
                    contactInfo.setFullName(cells.get(0));
                    contactInfo.setMobileHome(cells.get(1));
                    contacts.add(contactInfo);
                    cells.clear();
                }
            }
            return contacts;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These four helpers return their argument cast to String.
     */
    public static String IIIIIiIiii(Object obj) {
        return (String) obj;
    }

    public static String decode(Object obj) {
        return (String) obj;
    }

    public static String decodeString(Object obj) {
        return (String) obj;
    }

    public static String decryptString(Object obj) {
        return (String) obj;
    }
}
