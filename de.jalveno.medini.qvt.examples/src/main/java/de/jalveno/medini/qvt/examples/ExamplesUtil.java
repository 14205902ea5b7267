/*
 * Copies a project directory into the workspace and resolves bundle entries to URLs. openProject
 * takes the project name from the last path segment and creates and opens the project only when it
 * is absent. It then copies the directory tree, skipping .svn entries, through
 * copyFolderWithoutSVNInfo and copy, and refreshes the project. getFileURL builds on getURL to
 * turn a bundle entry into a decoded file URL.
 */
package de.jalveno.medini.qvt.examples;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ExamplesUtil
{
	public static IProject openProject( final File originalProjectDir ) throws Exception
	{
		String originalProjectName = originalProjectDir.toString();
		// Backslashes become slashes only to find the last separator; the length is unchanged, so
		// the index still fits the original string, e.g. "a\b\Demo" yields "Demo".
		originalProjectName = originalProjectName.substring( originalProjectName.replace("\\", "/" ).lastIndexOf( "/" ) + 1 );
		final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject( originalProjectName );
		
		// A project that already exists is returned as it is, with nothing copied over it.
		if ( !project.exists() )
		{
			project.create( new NullProgressMonitor() );
			project.open( new NullProgressMonitor() );
		
			copyFolderWithoutSVNInfo( originalProjectDir, project.getLocation().toFile() );
			// The refresh is needed because the files were written through java.io, outside the
			// workspace API.
			project.refreshLocal( IProject.DEPTH_INFINITE, new NullProgressMonitor() );
		}
		return project;
	}

	public static void copyFolderWithoutSVNInfo( final File fin, final File fout ) throws Exception
	{
		fout.mkdir();
		final String[] children = fin.list();
		// list() gives null when fin is not a readable directory; then only the empty target
		// folder is created.
		if ( children != null )
		{
			for ( final String element : children )
			{
				if ( !".svn".equals( element ) )
				{
					final File source = new File( fin + "/" + element );
					final File dest = new File( fout + "/" + element );
					if ( source.isDirectory() )
					{
						copyFolderWithoutSVNInfo( source, dest );
					}
					else
					{
						copy( source, dest );
					}
				}
			}
		}
	}
	public static URL getFileURL( final String pluginId, final String path ) throws IOException
	{
		final URL url = getURL( pluginId, path );
		// Returns null when the entry is not found; otherwise the resolved file URL is decoded,
		// turning escapes such as %20 back into characters.
		return url == null ? null : new URL( URLDecoder.decode( FileLocator.toFileURL( url ).toString(), "UTF-8" ) );
	}
	
	public static URL getURL( final String pluginId, final String path )
	{
		final Bundle bundle = Platform.getBundle(pluginId);
		final Path relativePath = new Path(path);
		final Map overrides = Collections.EMPTY_MAP;
		return FileLocator.find(bundle, relativePath, overrides);
	}
	
	public static void copy( final File source, final File dest ) throws IOException
	{
		copy(new FileInputStream(source), dest);
	}

	public static void copy( final InputStream source, final File dest ) throws IOException
	{
		FileOutputStream fileOutputStream = null;
		try
		{
			fileOutputStream = new FileOutputStream(dest);
			final byte[] buffer = new byte[4096];
			int n = source.read( buffer );
			// A read that returns 0 or -1 ends the copy.
			while ( n > 0 )
			{
				fileOutputStream.write( buffer, 0, n );
				n = source.read( buffer );
			}
		}
		finally
		{
			if ( source != null )
			{
				source.close();
			}
			if ( fileOutputStream != null )
			{
				fileOutputStream.close();
			}
		}
	}

	
}
