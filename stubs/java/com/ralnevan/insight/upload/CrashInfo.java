// Stand-in for com.ralnevan.insight.upload.CrashInfo (ironSource SDK internal).
package com.ralnevan.insight.upload;

public class CrashInfo {
}
