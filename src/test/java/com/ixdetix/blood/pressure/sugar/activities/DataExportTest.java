/*
 * Seeds the health database with one glucose, one blood pressure and one oxygen reading. It then
 * exports them through the export screen as plain text, an Excel workbook and a PDF, reading each
 * file back with JExcelApi or the PDF parser. All files land in one folder, the app-named
 * subfolder of the public Documents directory. Each lookup filters that folder by extension, and
 * the last step checks that the export list screen shows the three files.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.health.HealthDatabase;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class DataExportTest {
    /**
     * The application context, set in setUp, is used for the database, the app name and the export
     * folder.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Both storage permissions are granted before any screen starts, so the export can write
        // to public storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Exports as the given type and returns the one file of that extension in the export folder. */
    private File export(int radioId, String extension) {
        // Each export uses a new screen, which finishes after a successful export.
        AddDataExportActivity screen = Robolectric.buildActivity(AddDataExportActivity.class).setup().get();
        screen.findViewById(radioId).performClick();
        screen.findViewById(R.id.exportCard).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Data Exported Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Exactly one file per extension is expected, so a second export of the same type within
        // one test would fail this count.
        File[] files = folder().listFiles((dir, name) -> name.endsWith(extension));
        assertEquals(1, files.length);
        return files[0];
    }

    private File folder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + app.getString(R.string.app_name));
    }

    @Test
    public void eachTypeWritesTheReadingsAndTheListShowsTheFiles() throws Exception {
        HealthDatabase db = new HealthDatabase(app);
        // The three readings go into three different tables, giving one line or sheet per type in
        // the exports.
        db.insertBloodGlucose("01/02/2024", "08:00 AM", "112", "Fasting", "", "", "", "", "#00FF00", "NORMAL", "");
        db.insertBloodPressure("01/02/2024", "09:00 AM", "131", "84", "72", "47", "99", "#FF0000", "HIGH", "after walk", "No", "Left arm", "Sitting");
        db.insertOxygenRecord("01/02/2024", "10:00 AM", "97", "88", "#00FF00", "NORMAL", "");

        String text = new String(Files.readAllBytes(export(R.id.textRadio, ".txt").toPath()), "UTF-8");
        // The text is passed as the assertion message, so a failure prints what was written.
        assertTrue(text, text.contains("112 mg/Dl") && text.contains("131 mm/Hg") && text.contains("after walk") && text.contains("97"));

        Workbook book = Workbook.getWorkbook(export(R.id.excelRadio, ".xls"));
        // There is one sheet per reading type, ordered glucose, pressure, oxygen. getCell takes
        // column then row, so (2, 1) is the third column of the first row below row 0.
        assertEquals(3, book.getNumberOfSheets());
        assertEquals("112 mg/Dl", book.getSheet(0).getCell(2, 1).getContents());
        assertEquals("131 mm/Hg", book.getSheet(1).getCell(2, 1).getContents());
        assertEquals("97 %", book.getSheet(2).getCell(2, 1).getContents());

        PdfReader reader = new PdfReader(export(R.id.pdfRadio, ".pdf").getPath());
        // PDF pages are numbered from 1, so this reads the first page.
        String pdf = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(pdf, pdf.contains("112 mg/Dl") && pdf.contains("131 mm/Hg") && pdf.contains("Left arm"));

        DataExportActivity list = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The three files are the .txt, .xls and .pdf written above.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerview_files)).getAdapter().getItemCount());
    }
}
