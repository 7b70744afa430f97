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
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                    + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                    + "<Worksheet ss:Name=\"Contacts\">\n<Table>\n");
            writeRow(writer, "Name", "Mobile");
            for (ContactInfo contactInfo : contacts) {
                writeRow(writer, contactInfo.getFullName(), contactInfo.getMobileHome());
            }
            writer.write("</Table>\n</Worksheet>\n</Workbook>\n");
        }
    }

    private static void writeRow(Writer writer, String name, String number) throws IOException {
        writer.write("<Row>");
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
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("Cell")) {
                    cells.add(null);
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Data")) {
                    cells.set(cells.size() - 1, parser.nextText());
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("Row")) {
                    ContactInfo contactInfo = new ContactInfo();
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
